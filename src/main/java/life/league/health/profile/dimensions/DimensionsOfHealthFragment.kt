/*
 * Shows one health topic at a time, picked from a list passed in navigation arguments, with a
 * horizontal carousel of all topics below it. onCreateView reads the arguments and leaves if the
 * list is empty. It then moves the chosen topic to the head of the list, fills the header and
 * image, and builds one carousel item per topic. Tapping an item records an analytics event and
 * rebinds the header and image to that topic. The mutable topics list must be filled before any
 * bind or click runs.
 */
package life.league.health.profile.dimensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.swap
import life.league.genesis.commons.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.commons.widget.carousel.GenesisCarousel
import life.league.genesis.commons.widget.carousel.GenesisCarouselModel_
import life.league.genesis.core.extension.loadContent
import life.league.health.R
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.viewDimensionsOfHealth
import life.league.health.databinding.ActivityDimensionsOfHealthBinding
import life.league.health.init.Assessments
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Topic

class DimensionsOfHealthFragment : Fragment() {
    /**
     * Set in onCreateView and read later by the click handlers, so nothing may touch it before the
     * view is created.
     */
    lateinit var topics: MutableList<Topic>
    private var hasHealthProfile = false
    private val analyticsTracker: AnalyticsTracker by lazy {
        Assessments.component.analyticsTracker
    }
    private val args: DimensionsOfHealthFragmentArgs by navArgs()
    lateinit var binding: ActivityDimensionsOfHealthBinding

    private fun bindTopic(topicId: String) {
        // Falls back to the first topic when the id is not in the list. The empty check in
        // onCreateView must run before any call here, because first() throws on an empty list.
        val topic = topics.firstOrNull { it.id == topicId } ?: topics.first()
        val image = binding.image
        image.loadContent(topic.imageId)
        binding.header.setHeaderText(topic.name)
        binding.header.setDescriptionText(topic.description)
        // Fires on every bind, the first one included, so one tap sends this event as well as the
        // click event.
        analyticsTracker.viewDimensionsOfHealth(topic.name)
    }

    private fun trackInternalDimensionClickAnalytics(topicId: String) {
        // An id that is not in the list sends no event at all.
        topics.find { topic -> topic.id == topicId }?.let { topic ->
            analyticsTracker.trackViewDimensionsOfHealth(
                topicName = topic.name,
                hasHealthProfile = hasHealthProfile,
            )
        }
    }

    private fun setupRecyclerView(models: List<CaptionedImageViewModel_>) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Wraps the topic items in a single carousel row. A blank item at each end pads the
            // strip, and 2.1 items per screen leave part of the next item in view.
            withModels {
                GenesisCarouselModel_()
                    .id("carousel")
                    .models(
                        listOf(CaptionedImageViewModel_().id("start_dummy")) +
                            models +
                            listOf(CaptionedImageViewModel_().id("end_dummy")),
                    )
                    .numViewsToShowOnScreen(2.1f)
                    .paddingAttr(
                        GenesisCarousel.PaddingAttr(
                            leftRes = R.attr.spacing_two_and_half,
                            topRes = R.attr.spacing_none,
                            rightRes = R.attr.spacing_two_and_half,
                            bottomRes = R.attr.spacing_none,
                            itemSpacingRes = R.attr.spacing_one,
                        ),
                    )
                    .onBind { _, carouselView, _ ->
                        carouselView.smoothScrollToPosition(1)
                    }
                    .also { add(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ActivityDimensionsOfHealthBinding.inflate(layoutInflater, container, false)
        topics = args.topicsArray.toMutableList()
        hasHealthProfile = args.hasHealthProfile

        // With no topics there is nothing to show, so the screen logs and goes back. The view is
        // still returned because onCreateView must return one, and it stays empty if no nav
        // controller is found.
        if (topics.isEmpty()) {
            HealthProfileLogger.e(
                tag = TAG,
                message = "No topics supplied to dimensions of health fragment",
                metaData = mapOf("hasHealthProfile" to hasHealthProfile.toString()),
            )
            findNavControllerSafely()?.navigateUp()
            return binding.root
        }

        val selectedTopicId = args.topicId

        // Move the selected topic to the front
        topics.indexOfFirst { topic -> topic.id == selectedTopicId }
            .takeIf { index -> index > 0 }?.let { index ->
                topics.swap(0, index)
            }

        // Binds by id rather than by topics[0], so an id that is not in the list still goes
        // through bindTopic's fallback.
        bindTopic(selectedTopicId)

        // Create the models for CaptionedImageView
        val models = topics.map { topic ->
            CaptionedImageViewModel_()
                .id(topic.id)
                .caption(topic.name)
                .imageContentId(topic.imageId)
                .onClick { _ ->
                    trackInternalDimensionClickAnalytics(topic.id)
                    // The click event is sent first, and then bindTopic sends its own view event.
                    bindTopic(topic.id)
                }
        }

        setupRecyclerView(models)

        // Elevation 0 removes the toolbar shadow, and the back arrow pops this screen the same way
        // an empty topic list does.
        binding.toolbar.apply {
            elevation = 0f
            setNavigationOnClickListener {
                findNavControllerSafely()?.navigateUp()
            }
        }

        return binding.root
    }

    companion object {
        private const val TAG = "DimensionsOfHealthFragment"
    }
}
