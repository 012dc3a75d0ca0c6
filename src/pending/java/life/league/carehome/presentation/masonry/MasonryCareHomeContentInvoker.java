/*
 * Defers a call to one of three composable functions until Compose supplies a Composer and a
 * changed-flags int. A constructor stores fifteen arguments across one shared set of fields.
 * invoke casts them back and forwards them in their original order, with p1 and p2 appended. The
 * same slot carries unrelated types across kinds, so each constructor's assignments and its
 * branch's casts must stay paired. Every field is final, so an instance always calls the same
 * target with the same arguments.
 */
package life.league.carehome.presentation.masonry;

import i0.a2_2;

import k0.x_2;

import life.league.carehome.analytics.MasonryCareHomeAnalyticsTracker;
import life.league.core.commonservices.LeagueUiServices;
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCardKt;
import life.league.genesis.commons.compose.component.card.HealthActivityPoints;
import life.league.genesis.commons.compose.component.card.HealthActivityPriority;
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor;
import life.league.healthjourney.challenges.paging.LazyPagingListColumnKt;
import life.league.healthjourney.challenges.paging.PaginationData;
import life.league.masonry.network.parameters.MasonryRemoteParameters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

/**
 * Three constructors fill twelve Object fields and three ints for three different functions. Each
 * function takes fifteen arguments plus p1 and p2, and kind is fixed to 0, 1 or 2 by the
 * constructor used.
 */
public final class MasonryCareHomeContentInvoker implements Function2 {
    // The Object fields hold differently typed values depending on kind
    public final Object title;
    public final Object subtitle;
    public final Object description;
    public final Object services;
    public final Object tracker;
    public final Object onAction;
    public final Object onSecondary;
    public final Object parameters;
    public final Object content;
    public final Object onSelect;
    public final Object tag;
    public final Object style;
    /**
     * The three ints go through uncast in every branch, always as the three arguments just before
     * p1 and p2. Their names only fit kind 0, and for kinds 1 and 2 they are positional values.
     */
    public final int startIndex;
    public final int pageSize;
    public final int total;
    public final int kind;

    /**
     * For kind 0, the three ints become startIndex, pageSize and total. They are forwarded last,
     * in that order, to masonryCareHomeContent.
     */
    public MasonryCareHomeContentInvoker(String str, String str2, String str3, LeagueUiServices leagueUiServices, MasonryCareHomeAnalyticsTracker masonryCareHomeAnalyticsTracker, Function1 function1, Function1 function12, MasonryRemoteParameters masonryRemoteParameters, Function2 function2, Function1 function13, String str4, a2_2 paddingValues, int i, int i2, int i3) {
        // Each final field is assigned exactly once, so the order of these assignments has no
        // effect. What matters is which field receives which parameter, because invoke relies on
        // that mapping.
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.services = leagueUiServices;
        this.tracker = masonryCareHomeAnalyticsTracker;
        this.onAction = function1;
        this.onSecondary = function12;
        this.parameters = masonryRemoteParameters;
        this.content = function2;
        this.onSelect = function13;
        this.tag = str4;
        // paddingValues goes into style, and branch 0 casts style back to a2_2 and passes it as
        // the twelfth argument.
        this.style = paddingValues;
        this.startIndex = i;
        this.pageSize = i2;
        this.total = i3;
    }

    /**
     * Kind 1 fills the fields out of declaration order: services holds the a_2, tracker the s,
     * onAction the GenesisCardColor, parameters a String and content the HealthActivityPoints.
     * Branch 1 reads them back with the same mapping.
     */
    public MasonryCareHomeContentInvoker(String str, kotlin.jvm.functions.Function0 function0, Modifier cardModifier, GenesisCardColor genesisCardColor, String str2, String str3, String str4, String str5, HealthActivityPriority healthActivityPriority, String str6, HealthActivityPoints healthActivityPoints, l2.a_2 painter, int i, int i2, int i3) {
        this.kind = 1;
        this.title = str;
        this.services = function0;
        this.tracker = cardModifier;
        this.onAction = genesisCardColor;
        this.subtitle = str2;
        this.description = str3;
        this.tag = str4;
        this.onSecondary = str5;
        this.onSelect = healthActivityPriority;
        this.parameters = str6;
        this.content = healthActivityPoints;
        // style holds an l2.a_2 here but an a2_2 for kinds 0 and 2, so only branch 1 may cast it
        // to l2.a_2.
        this.style = painter;
        this.startIndex = i;
        this.pageSize = i2;
        this.total = i3;
    }

    /**
     * Kind 2 stores the PaginationData in title and the x_2 in parameters. For this kind, the
     * field names do not describe the values they hold.
     */
    public MasonryCareHomeContentInvoker(PaginationData paginationData, kotlin.jvm.functions.Function0 function0, Function4 function4, Function1 function1, Function2 function2, Function2 function22, Modifier listModifier, a2_2 paddingValues, Function2 function23, Function2 function24, Function1 function12, x_2 listState, int i, int i2, int i3) {
        this.kind = 2;
        this.title = paginationData;
        this.subtitle = function0;
        this.description = function4;
        this.onAction = function1;
        this.content = function2;
        this.tag = function22;
        // listModifier lands in services and paddingValues in style. The default branch reads
        // services as Modifier and style as a2_2, then passes them as the seventh and eighth
        // arguments.
        this.services = listModifier;
        this.style = paddingValues;
        // function23 goes into tracker and function24 into onSelect, and the default branch passes
        // them as the ninth and tenth arguments. Swapping these two assignments would swap the two
        // callbacks at the call.
        this.tracker = function23;
        this.onSelect = function24;
        this.onSecondary = function12;
        this.parameters = listState;
        this.startIndex = i;
        this.pageSize = i2;
        this.total = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The same field is cast to a different type per branch. For example, title is a String
        // for kinds 0 and 1 but a PaginationData for kind 2. A value stored by one constructor
        // must only be read by that constructor's branch.
        switch (this.kind) {
            // Branch 0 passes its arguments in the order of the kind 0 constructor's parameters.
            // For example, building with i=0, i2=20 and i3=5 forwards 0, 20 and 5 as arguments
            // thirteen to fifteen, followed by p1 and the unboxed p2.
            case 0:
                // A null field passes these casts unchanged, so null constructor arguments reach
                // the target as null. Only a non-null value of the wrong type throws
                // ClassCastException.
                String str = (String) this.title;
                String str2 = (String) this.subtitle;
                String str3 = (String) this.description;
                LeagueUiServices leagueUiServices = (LeagueUiServices) this.services;
                MasonryCareHomeAnalyticsTracker masonryCareHomeAnalyticsTracker = (MasonryCareHomeAnalyticsTracker) this.tracker;
                Function1 function1 = (Function1) this.onAction;
                Function1 function12 = (Function1) this.onSecondary;
                MasonryRemoteParameters masonryRemoteParameters = (MasonryRemoteParameters) this.parameters;
                Function2 function2 = (Function2) this.content;
                Function1 function13 = (Function1) this.onSelect;
                String str4 = (String) this.tag;
                a2_2 paddingValues = (a2_2) this.style;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Unboxing p2 throws NullPointerException when p2 is null, and the cast throws
                // ClassCastException when it is not an Integer. Branches 1 and 2 unbox p2 the same
                // way.
                int changed = ((Integer) p2).intValue();
                return MasonryCareHomeScreenKt.masonryCareHomeContent(str, str2, str3, leagueUiServices, masonryCareHomeAnalyticsTracker, function1, function12, masonryRemoteParameters, function2, function13, str4, paddingValues, this.startIndex, this.pageSize, this.total, composer, changed);
            case 1:
                String str5 = (String) this.title;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.services;
                Modifier cardModifier = (Modifier) this.tracker;
                GenesisCardColor genesisCardColor = (GenesisCardColor) this.onAction;
                String str6 = (String) this.subtitle;
                String str7 = (String) this.description;
                String str8 = (String) this.tag;
                String str9 = (String) this.onSecondary;
                HealthActivityPriority healthActivityPriority = (HealthActivityPriority) this.onSelect;
                // parameters is a String for this kind. Branch 0 reads the same field as
                // MasonryRemoteParameters and the default branch reads it as x_2.
                String str10 = (String) this.parameters;
                HealthActivityPoints healthActivityPoints = (HealthActivityPoints) this.content;
                l2.a_2 painter = (l2.a_2) this.style;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                int changed2 = ((Integer) p2).intValue();
                // Branch 1 forwards the fields to configurableHealthActivityCard in the kind 1
                // constructor's parameter order, not in field declaration order. For example,
                // tracker, which holds the Modifier, is the third argument.
                return ConfigurableHealthActivityCardKt.configurableHealthActivityCard(str5, function0, cardModifier, genesisCardColor, str6, str7, str8, str9, healthActivityPriority, str10, healthActivityPoints, painter, this.startIndex, this.pageSize, this.total, composer2, changed2);
            // Only kind 2 reaches the default, because no constructor sets any other kind.
            default:
                PaginationData paginationData = (PaginationData) this.title;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.subtitle;
                Function4 function4 = (Function4) this.description;
                Function1 function14 = (Function1) this.onAction;
                // content and tag both hold Function2 values for this kind. They are forwarded
                // fifth and sixth, matching function2 and function22 in the kind 2 constructor.
                Function2 function22 = (Function2) this.content;
                Function2 function23 = (Function2) this.tag;
                Modifier listModifier = (Modifier) this.services;
                a2_2 paddingValues2 = (a2_2) this.style;
                Function2 function24 = (Function2) this.tracker;
                Function2 function25 = (Function2) this.onSelect;
                Function1 function15 = (Function1) this.onSecondary;
                // listState comes from parameters and is the twelfth argument, directly before
                // startIndex, pageSize and total.
                x_2 listState = (x_2) this.parameters;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int changed3 = ((Integer) p2).intValue();
                // Whatever lazyPagingListColumn returns becomes invoke's result unchanged, and the
                // other branches pass back their targets' results the same way.
                return LazyPagingListColumnKt.lazyPagingListColumn(paginationData, function02, function4, function14, function22, function23, listModifier, paddingValues2, function24, function25, function15, listState, this.startIndex, this.pageSize, this.total, composer3, changed3);
        }
    }
}
