package life.league.dashboard.presentation.alldata.components.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * UI data model for risk labels.
 *
 * @property label The risk label text
 * @property style The UI presentation style for the risk label
 */
@Parcelize
data class RiskLabelUIModel(
    val label: String,
    val style: GenesisStatus,
) : Parcelable
