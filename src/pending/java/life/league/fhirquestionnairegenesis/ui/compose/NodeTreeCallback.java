/*
 * Captures a text and a number and passes them, with the single argument, to one of four static
 * bodies: radio item semantics, campaign progress, or one of two tree formatting methods. The two
 * constructors differ in how the id is set: the two-argument one always uses id 3, while the
 * three-argument one takes the id as its last argument.
 */
package life.league.fhirquestionnairegenesis.ui.compose;

import h3.c0_2;

import java.util.Map;

import life.league.healthjourney.experience.presentation.campaigns.view.CampaignItemDetailsViewKt;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;

import kotlin.jvm.functions.Function1;

// One-argument lambda capturing a text and a number; id selects which body runs.
public final class NodeTreeCallback implements Function1 {
    public final int id;
    public final String text;
    public final int number;

    /**
     * This constructor is fixed to id 3, so its invoke argument is read as a Map.Entry. The number
     * comes first here but second in the other constructor.
     */
    public NodeTreeCallback(int i, String str) {
        this.id = 3;
        this.number = i;
        this.text = str;
    }

    public NodeTreeCallback(String str, int i, int i2) {
        this.id = i2;
        this.text = str;
        this.number = i;
    }

    @Override // ol.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return QuestionnaireChoiceItemKt.radioItemSemantics$lambda1(this.text, this.number, (c0_2) obj);
            case 1:
                return CampaignItemDetailsViewKt.CampaignProgress$lambda10(this.text, this.number, (c0_2) obj);
            case 2:
                return MasonryNodeTreeGraphKt.formatTreePayload(this.text, this.number, obj);
            default:
                // Only this branch passes the number before the text. The entry is cast from the
                // argument, so any other argument type throws.
                return MasonryNodeTreeGraphKt.formatTreeEntry(this.number, this.text, (Map.Entry) obj);
        }
    }
}
