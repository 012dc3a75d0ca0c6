package life.league.albertahealth.theme;

public final class R {
  private R() {
  }

  public static final class color {
    public static int telus_alberta_critical_background_secondary = 2131100712;

    public static int telus_alberta_critical_background_subdued = 2131100713;

    public static int telus_alberta_critical_border_default = 2131100714;

    public static int telus_alberta_critical_icon = 2131100715;

    public static int telus_alberta_data_viz_categorical_five = 2131100716;

    public static int telus_alberta_data_viz_categorical_four = 2131100717;

    public static int telus_alberta_data_viz_categorical_one = 2131100718;

    public static int telus_alberta_data_viz_categorical_six = 2131100719;

    public static int telus_alberta_data_viz_categorical_three = 2131100720;

    public static int telus_alberta_data_viz_categorical_two = 2131100721;

    public static int telus_alberta_data_viz_interface_track_background = 2131100722;

    public static int telus_alberta_data_viz_interface_track_border = 2131100723;

    public static int telus_alberta_data_viz_single_color_brand = 2131100724;

    public static int telus_alberta_data_viz_single_color_neutral = 2131100725;

    public static int telus_alberta_data_viz_status_critical = 2131100726;

    public static int telus_alberta_data_viz_status_success = 2131100727;

    public static int telus_alberta_data_viz_status_warning = 2131100728;

    public static int telus_alberta_decorative_brand_primary_bright = 2131100729;

    public static int telus_alberta_decorative_brand_primary_brightest = 2131100730;

    public static int telus_alberta_decorative_brand_primary_dark = 2131100731;

    public static int telus_alberta_decorative_brand_primary_darkest = 2131100732;

    public static int telus_alberta_decorative_brand_primary_default = 2131100733;

    public static int telus_alberta_decorative_brand_primary_pastel = 2131100734;

    public static int telus_alberta_decorative_brand_secondary_bright = 2131100735;

    public static int telus_alberta_decorative_brand_secondary_brightest = 2131100736;

    public static int telus_alberta_decorative_brand_secondary_dark = 2131100737;

    public static int telus_alberta_decorative_brand_secondary_darkest = 2131100738;

    public static int telus_alberta_decorative_brand_secondary_default = 2131100739;

    public static int telus_alberta_decorative_brand_secondary_pastel = 2131100740;

    public static int telus_alberta_decorative_brand_tertiary_bright = 2131100741;

    public static int telus_alberta_decorative_brand_tertiary_brightest = 2131100742;

    public static int telus_alberta_decorative_brand_tertiary_dark = 2131100743;

    public static int telus_alberta_decorative_brand_tertiary_darkest = 2131100744;

    public static int telus_alberta_decorative_brand_tertiary_default = 2131100745;

    public static int telus_alberta_decorative_brand_tertiary_pastel = 2131100746;

    public static int telus_alberta_highlight_background_secondary = 2131100747;

    public static int telus_alberta_highlight_background_subdued = 2131100748;

    public static int telus_alberta_highlight_border_default = 2131100749;

    public static int telus_alberta_highlight_icon = 2131100750;

    public static int telus_alberta_input_background_default = 2131100751;

    public static int telus_alberta_input_background_disabled = 2131100752;

    public static int telus_alberta_input_background_hovered = 2131100753;

    public static int telus_alberta_input_background_pressed = 2131100754;

    public static int telus_alberta_input_border_critical = 2131100755;

    public static int telus_alberta_input_border_default = 2131100756;

    public static int telus_alberta_input_border_disabled = 2131100757;

    public static int telus_alberta_input_border_hovered = 2131100758;

    public static int telus_alberta_input_border_success = 2131100759;

    public static int telus_alberta_input_border_warning = 2131100760;

    public static int telus_alberta_interactive_action_disable = 2131100761;

    public static int telus_alberta_interactive_action_hovered = 2131100762;

    public static int telus_alberta_interactive_action_pressed = 2131100763;

    public static int telus_alberta_interactive_action_primary = 2131100764;

    public static int telus_alberta_interactive_action_subdued = 2131100765;

    public static int telus_alberta_interactive_focus_inner = 2131100766;

    public static int telus_alberta_interactive_focus_outer = 2131100767;

    public static int telus_alberta_interactive_icon_default = 2131100768;

    public static int telus_alberta_interactive_icon_disable = 2131100769;

    public static int telus_alberta_on_surface_border_card = 2131100770;

    public static int telus_alberta_on_surface_border_default = 2131100771;

    public static int telus_alberta_on_surface_border_subdued = 2131100772;

    public static int telus_alberta_on_surface_icon_primary = 2131100773;

    public static int telus_alberta_on_surface_text_critical = 2131100774;

    public static int telus_alberta_on_surface_text_primary = 2131100775;

    public static int telus_alberta_on_surface_text_reversed = 2131100776;

    public static int telus_alberta_on_surface_text_subdued = 2131100777;

    public static int telus_alberta_on_surface_text_success = 2131100778;

    public static int telus_alberta_on_surface_text_warning = 2131100779;

    public static int telus_alberta_primary_background_critical_default = 2131100780;

    public static int telus_alberta_primary_background_critical_hovered = 2131100781;

    public static int telus_alberta_primary_background_critical_pressed = 2131100782;

    public static int telus_alberta_primary_background_default = 2131100783;

    public static int telus_alberta_primary_background_hovered = 2131100784;

    public static int telus_alberta_primary_background_pressed = 2131100785;

    public static int telus_alberta_primary_text_critical_default = 2131100786;

    public static int telus_alberta_primary_text_default = 2131100787;

    public static int telus_alberta_secondary_background_default = 2131100788;

    public static int telus_alberta_secondary_background_hovered = 2131100789;

    public static int telus_alberta_secondary_background_pressed = 2131100790;

    public static int telus_alberta_secondary_border_default = 2131100791;

    public static int telus_alberta_secondary_text_default = 2131100792;

    public static int telus_alberta_secondary_text_hovered = 2131100793;

    public static int telus_alberta_success_background_secondary = 2131100794;

    public static int telus_alberta_success_background_subdued = 2131100795;

    public static int telus_alberta_success_border_default = 2131100796;

    public static int telus_alberta_success_icon = 2131100797;

    public static int telus_alberta_surface_background_primary = 2131100798;

    public static int telus_alberta_surface_background_secondary = 2131100799;

    public static int telus_alberta_surface_background_tertiary = 2131100800;

    public static int telus_alberta_surface_card_disable = 2131100801;

    public static int telus_alberta_surface_card_primary = 2131100802;

    public static int telus_alberta_surface_card_secondary = 2131100803;

    public static int telus_alberta_surface_screen_header_background = 2131100804;

    public static int telus_alberta_surface_skeleton_shimmer_background = 2131100805;

    public static int telus_alberta_surface_skeleton_shimmer_overlay = 2131100806;

    public static int telus_alberta_tertiary_background_default = 2131100807;

    public static int telus_alberta_tertiary_background_hovered = 2131100808;

    public static int telus_alberta_tertiary_background_pressed = 2131100809;

    public static int telus_alberta_tertiary_border_default = 2131100810;

    public static int telus_alberta_tertiary_text_default = 2131100811;

    public static int telus_alberta_tertiary_text_hovered = 2131100812;

    public static int telus_alberta_warning_background_secondary = 2131100813;

    public static int telus_alberta_warning_background_subdued = 2131100814;

    public static int telus_alberta_warning_border_default = 2131100815;

    public static int telus_alberta_warning_icon = 2131100816;

    private color() {
    }
  }

  public static final class drawable {
    public static int im_logo = 2131231335;

    private drawable() {
    }
  }

  public static final class style {
    public static int Genesis_TelusAlberta = 2132083259;

    public static int Genesis_TelusAlberta_Typography = 2132083260;

    public static int Genesis_TelusAlberta_Typography_BodyOne = 2132083261;

    public static int Genesis_TelusAlberta_Typography_BodyOneSecondary = 2132083262;

    public static int Genesis_TelusAlberta_Typography_BodyTwo = 2132083263;

    public static int Genesis_TelusAlberta_Typography_BodyTwoSecondary = 2132083264;

    public static int Genesis_TelusAlberta_Typography_ButtonOne = 2132083265;

    public static int Genesis_TelusAlberta_Typography_ButtonTwo = 2132083266;

    public static int Genesis_TelusAlberta_Typography_Caption = 2132083267;

    public static int Genesis_TelusAlberta_Typography_HeadingFour = 2132083268;

    public static int Genesis_TelusAlberta_Typography_HeadingOne = 2132083269;

    public static int Genesis_TelusAlberta_Typography_HeadingThree = 2132083270;

    public static int Genesis_TelusAlberta_Typography_HeadingTwo = 2132083271;

    public static int Genesis_TelusAlberta_Typography_Label = 2132083272;

    public static int Genesis_TelusAlberta_Typography_Overline = 2132083273;

    public static int Genesis_TelusAlberta_Typography_SubtitleOne = 2132083274;

    public static int Genesis_TelusAlberta_Typography_SubtitleTwo = 2132083275;

    public static int Genesis_TelusAlberta_Typography_Tab = 2132083276;

    private style() {
    }
  }
}
