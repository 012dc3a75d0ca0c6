/*
 * Walks a MasonryNode tree depth-first and seeds the forms controller with each form field's
 * initial value. The public extension only starts the private recursive function at the receiver.
 * That function first checks whether the current node is a form field with a usable value, then
 * collects its children from whichever container property type it holds and recurses into each
 * child in list order. Only the container types listed in the `when` are descended into; any other
 * property type is treated as a leaf, so form fields beneath it are never reached. The state
 * controller is the only shared state, and it receives one initialize call per qualifying node.
 */
package life.league.masonry.engine.driver.mapper

import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.box.MasonryBoxRendererProperties
import life.league.masonry.engine.node.form.MasonryFormRendererProperties
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutRendererProperties
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRendererProperties
import life.league.masonry.engine.node.linearflowstep.MasonryLinearFlowStepRendererProperties
import life.league.masonry.engine.node.properties.MasonryAccordionRendererProperties
import life.league.masonry.engine.node.properties.MasonryCarouselRendererProperties
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.properties.MasonryGridLayoutRendererProperties
import life.league.masonry.engine.node.properties.MasonrySegmentedControlRendererProperties
import life.league.masonry.engine.node.properties.MasonrySidebarLayoutRendererProperties
import life.league.masonry.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.masonry.engine.node.properties.MasonryTabsRendererProperties
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties

/**
 * Recursively processes an engine node to extract and store initial form field values.
 * This sets up the form controller with any pre-filled values from the node data.
 *
 * @param stateController The state controller to store form field data
 */
fun MasonryNode.extractInitialFormFieldValues(stateController: MasonryStateController) {
    // The walk starts at the receiver itself, so a root node that is itself a form field is seeded
    // as well as its descendants.
    processEngineNodeFormField(engineNode = this, stateController = stateController)
}

/**
 * There is no visited set, so the tree must be acyclic or this never ends. A node that appears in
 * two parents' child lists is processed twice and triggers two initialize calls for the same id.
 */
private fun processEngineNodeFormField(
    engineNode: MasonryNode,
    stateController: MasonryStateController,
) {
    // Initialize the form field if this node has form field properties and a non-empty value
    val properties = engineNode.properties
    // The child collection below runs whether or not this branch matches, so a form-field node
    // whose properties are also a container type still has its children visited.
    if (properties is MasonryFormFieldNodeProperties) {
        val formFieldProperties = properties.formFieldProperties
        val formFieldValue = properties.formFieldValue
        // Seeding happens only when all three hold: a null value, an empty value, or missing field
        // properties each skip this node without stopping the recursion.
        if (formFieldValue != null && !formFieldValue.isEmpty && formFieldProperties != null) {
            // Keyed by node id and type, so the forms controller can later look the field up by
            // the same pair.
            stateController.formsController()
                .initializeFormFieldWithInitialValue(
                    nodeId = engineNode.id,
                    nodeType = engineNode.type,
                    formFieldProperties = formFieldProperties,
                    value = formFieldValue,
                )
        }
    }

    // Recursively process child nodes
    val children: List<MasonryNode> = when (properties) {
        is MasonryBoxRendererProperties -> properties.items
        is MasonryCarouselRendererProperties -> properties.items
        is MasonryCustomRendererProperties -> properties.sections.flatMap { it.items }
        is MasonryHorizontalLayoutRendererProperties -> properties.items
        is MasonryStickyLayoutRendererProperties -> properties.main
        is MasonryLinearFlowRendererProperties -> properties.steps
        is MasonryLinearFlowStepRendererProperties -> properties.items
        is MasonryFormRendererProperties -> properties.layout?.let { listOf(it) } ?: emptyList()
        is MasonryTabsRendererProperties -> properties.items
        is MasonryVerticalLayoutRendererProperties -> properties.items
        is MasonryGridLayoutRendererProperties -> properties.items
        is MasonrySidebarLayoutRendererProperties -> properties.items
        is MasonryAccordionRendererProperties -> properties.items
        is MasonrySegmentedControlRendererProperties -> properties.items
        else -> emptyList()
    }

    // Children are visited after their parent, so seeding follows pre-order. A form's optional
    // layout becomes a one-element list, or no children when it is null. Custom nodes flatten
    // every section's items into one list. Sticky layouts descend only into `main`. For example,
    // Form → layout → VerticalLayout → [fieldA, fieldB] seeds fieldA and then fieldB.
    children.forEach { child ->
        processEngineNodeFormField(engineNode = child, stateController = stateController)
    }
}
