package com.android.reward;

/**
 * Each field holds an Android drawable resource id as a compile-time int constant. Java copies
 * such constants into every class that reads them at build time. Changing a value here without
 * rebuilding those classes leaves them holding the old id. The ids only match the drawables
 * packaged with the same build, so they should not be persisted or sent elsewhere.
 */
public final class R$drawable {
  /**
   * Resource ids pack three fields into 0xPPTTEEEE: package, type and entry index. For example,
   * 2131165190 is 0x7F070006, which is package 0x7F, type 0x07 and entry 6. Every value in this
   * class shares the 0x7F07 prefix, so code can tell these apart from ids of other resource types
   * by their upper 16 bits, but the entry part alone says nothing stable about the drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

  public static final int abc_action_bar_item_background_material = 2131165191;

  public static final int abc_btn_borderless_material = 2131165192;

  public static final int abc_btn_check_material = 2131165193;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;

  public static final int abc_btn_colored_material = 2131165196;

  public static final int abc_btn_default_mtrl_shape = 2131165197;

  public static final int abc_btn_radio_material = 2131165198;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;

  public static final int abc_cab_background_internal_bg = 2131165203;

  public static final int abc_cab_background_top_material = 2131165204;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165205;

  public static final int abc_control_background_material = 2131165206;

  public static final int abc_dialog_material_background = 2131165207;

  public static final int abc_edit_text_material = 2131165208;

  public static final int abc_ic_ab_back_material = 2131165209;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;

  public static final int abc_ic_clear_material = 2131165211;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;

  public static final int abc_ic_go_search_api_material = 2131165213;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;

  public static final int abc_ic_menu_overflow_material = 2131165216;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;

  public static final int abc_ic_search_api_material = 2131165220;

  public static final int abc_ic_star_black_16dp = 2131165221;

  public static final int abc_ic_star_black_36dp = 2131165222;

  public static final int abc_ic_star_black_48dp = 2131165223;

  public static final int abc_ic_star_half_black_16dp = 2131165224;

  public static final int abc_ic_star_half_black_36dp = 2131165225;

  public static final int abc_ic_star_half_black_48dp = 2131165226;

  public static final int abc_ic_voice_search_api_material = 2131165227;

  public static final int abc_item_background_holo_dark = 2131165228;

  public static final int abc_item_background_holo_light = 2131165229;

  public static final int abc_list_divider_material = 2131165230;

  public static final int abc_list_divider_mtrl_alpha = 2131165231;

  public static final int abc_list_focused_holo = 2131165232;

  public static final int abc_list_longpressed_holo = 2131165233;

  public static final int abc_list_pressed_holo_dark = 2131165234;

  public static final int abc_list_pressed_holo_light = 2131165235;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165236;

  public static final int abc_list_selector_background_transition_holo_light = 2131165237;

  public static final int abc_list_selector_disabled_holo_dark = 2131165238;

  public static final int abc_list_selector_disabled_holo_light = 2131165239;

  public static final int abc_list_selector_holo_dark = 2131165240;

  public static final int abc_list_selector_holo_light = 2131165241;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;

  public static final int abc_popup_background_mtrl_mult = 2131165243;

  public static final int abc_ratingbar_indicator_material = 2131165244;

  public static final int abc_ratingbar_material = 2131165245;

  public static final int abc_ratingbar_small_material = 2131165246;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165251;

  public static final int abc_seekbar_thumb_material = 2131165252;

  public static final int abc_seekbar_tick_mark_material = 2131165253;

  public static final int abc_seekbar_track_material = 2131165254;

  public static final int abc_spinner_mtrl_am_alpha = 2131165255;

  public static final int abc_spinner_textfield_background_material = 2131165256;

  public static final int abc_switch_thumb_material = 2131165257;

  public static final int abc_switch_track_mtrl_alpha = 2131165258;

  public static final int abc_tab_indicator_material = 2131165259;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165260;

  public static final int abc_text_cursor_material = 2131165261;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;

  public static final int abc_text_select_handle_left_mtrl_light = 2131165263;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;

  public static final int abc_text_select_handle_right_mtrl_light = 2131165267;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165268;

  public static final int abc_textfield_default_mtrl_alpha = 2131165269;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;

  public static final int abc_textfield_search_material = 2131165272;

  public static final int abc_vector_test = 2131165273;

  public static final int appdownloader_action_bg = 2131165274;

  public static final int appdownloader_ad_detail_download_progress = 2131165275;

  public static final int appdownloader_detail_download_progress_bar_horizontal = 2131165276;

  public static final int appdownloader_detail_download_success_bg = 2131165277;

  public static final int appdownloader_download_progress_bar_horizontal = 2131165278;

  public static final int appdownloader_download_progress_bar_horizontal_night = 2131165279;

  public static final int at_double_bg = 2131165280;

  public static final int avd_hide_password = 2131165281;

  public static final int avd_show_password = 2131165282;

  /**
   * The values climb with the alphabetical order of the names but are not contiguous:
   * avd_show_password is 2131165282 and bg_count is 2131165287. Code that walks a range of ids, or
   * computes one id from another by adding an offset, can land on entries that have no field here.
   */
  public static final int bg_count = 2131165287;

  public static final int bg_lucky_monkey_go = 2131165290;

  public static final int bg_lucky_monkey_item = 2131165291;

  public static final int bg_lucky_monkey_item_check = 2131165292;

  public static final int bg_lucky_monkey_item_overlay2 = 2131165293;

  public static final int bg_lucky_monkey_panel = 2131165294;

  public static final int bg_round_white = 2131165296;

  public static final int brvah_sample_footer_loading = 2131165301;

  public static final int brvah_sample_footer_loading_progress = 2131165302;

  public static final int btn_back_menu = 2131165303;

  public static final int btn_download_oval_gray_light = 2131165304;

  public static final int countdown_background = 2131165305;

  public static final int design_bottom_navigation_item_background = 2131165308;

  public static final int design_fab_background = 2131165309;

  public static final int design_ic_visibility = 2131165310;

  public static final int design_ic_visibility_off = 2131165311;

  public static final int design_password_eye = 2131165312;

  public static final int design_snackbar_background = 2131165313;

  public static final int dialog_succ_bg = 2131165314;

  public static final int flicker = 2131165316;

  public static final int flicker_1 = 2131165317;

  public static final int ic_mtrl_chip_checked_black = 2131165320;

  public static final int ic_mtrl_chip_checked_circle = 2131165321;

  public static final int ic_mtrl_chip_close_circle = 2131165322;

  public static final int icon_check = 2131165325;

  public static final int icon_check_rect = 2131165326;

  public static final int icon_firstcash_bg = 2131165327;

  public static final int icon_zyyd = 2131165328;

  public static final int img_btn_share_bg = 2131165329;

  public static final int img_btn_share_cancel_bg = 2131165330;

  public static final int loading = 2131165331;

  public static final int mtrl_snackbar_background = 2131165332;

  public static final int mtrl_tabs_default_indicator = 2131165333;

  public static final int navigation_empty_icon = 2131165334;

  public static final int notification_action_background = 2131165335;

  public static final int notification_bg = 2131165336;

  public static final int notification_bg_low = 2131165337;

  public static final int notification_bg_low_normal = 2131165338;

  public static final int notification_bg_low_pressed = 2131165339;

  public static final int notification_bg_normal = 2131165340;

  public static final int notification_bg_normal_pressed = 2131165341;

  public static final int notification_icon_background = 2131165342;

  public static final int notification_template_icon_bg = 2131165343;

  public static final int notification_template_icon_low_bg = 2131165344;

  public static final int notification_tile_bg = 2131165345;

  public static final int notify_panel_notification_icon_bg = 2131165346;

  public static final int progressbar = 2131165347;

  /**
   * Another gap sits here, from 2131165347 to 2131165354. Iterating from the lowest to the highest
   * value in this class therefore visits ids that are not declared below.
   */
  public static final int select_scratch_icon_bg = 2131165354;

  public static final int shap_bigcard_bg = 2131165358;

  public static final int shap_check_default = 2131165359;

  public static final int shap_first_bg = 2131165360;

  public static final int shap_login_btn_bg = 2131165361;

  public static final int shap_logout_btn_bg = 2131165362;

  public static final int shap_my_coin_bg = 2131165363;

  public static final int shap_nick_bg = 2131165364;

  public static final int shap_rate_coin_bg = 2131165365;

  public static final int shap_rewardtask_btn_bg = 2131165366;

  public static final int shap_rewardtask_btn_bg2 = 2131165367;

  public static final int shap_rewardtask_btn_bg_unable = 2131165368;

  public static final int shap_rewardtask_btn_big_bg = 2131165369;

  public static final int shap_rewardtask_btn_big_bg_unable = 2131165370;

  public static final int shap_scratch_detail_bg = 2131165371;

  public static final int shap_what_coin_bg = 2131165372;

  public static final int shape_divider_her_padding_default = 2131165373;

  public static final int shape_divider_vertical_padding_default = 2131165374;

  public static final int shape_wxlogin_btn_bg = 2131165375;

  /**
   * The run from 2131165375 to 2131165382 is skipped as well. Only the named fields are known to
   * resolve to drawables; a neighbouring number may resolve to nothing or fail when looked up.
   */
  public static final int tooltip_frame_dark = 2131165382;

  public static final int tooltip_frame_light = 2131165383;

  public static final int tt_ad_cover_btn_begin_bg = 2131165384;

  public static final int tt_ad_cover_btn_draw_begin_bg = 2131165385;

  public static final int tt_ad_download_progress_bar_horizontal = 2131165386;

  public static final int tt_ad_logo = 2131165387;

  public static final int tt_ad_logo_background = 2131165388;

  public static final int tt_ad_logo_reward_full = 2131165389;

  public static final int tt_ad_logo_small = 2131165390;

  public static final int tt_ad_skip_btn_bg = 2131165391;

  public static final int tt_back_video = 2131165392;

  public static final int tt_browser_download_selector = 2131165393;

  public static final int tt_browser_progress_style = 2131165394;

  public static final int tt_circle_solid_mian = 2131165395;

  public static final int tt_close_move_detail = 2131165396;

  public static final int tt_close_move_details_normal = 2131165397;

  public static final int tt_close_move_details_pressed = 2131165398;

  public static final int tt_custom_dialog_bg = 2131165399;

  public static final int tt_detail_video_btn_bg = 2131165400;

  public static final int tt_dislike_bottom_seletor = 2131165401;

  public static final int tt_dislike_cancle_bg_selector = 2131165402;

  public static final int tt_dislike_icon = 2131165403;

  public static final int tt_dislike_middle_seletor = 2131165404;

  public static final int tt_dislike_top_bg = 2131165405;

  public static final int tt_dislike_top_seletor = 2131165406;

  public static final int tt_download_corner_bg = 2131165407;

  public static final int tt_enlarge_video = 2131165408;

  public static final int tt_forward_video = 2131165409;

  public static final int tt_install_bk = 2131165410;

  public static final int tt_install_btn_bk = 2131165411;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 2131165412;

  public static final int tt_leftbackicon_selector = 2131165413;

  public static final int tt_leftbackicon_selector_for_dark = 2131165414;

  public static final int tt_lefterbackicon_titlebar = 2131165415;

  public static final int tt_lefterbackicon_titlebar_for_dark = 2131165416;

  public static final int tt_lefterbackicon_titlebar_press = 2131165417;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131165418;

  public static final int tt_mute = 2131165419;

  public static final int tt_mute_btn_bg = 2131165420;

  public static final int tt_new_pause_video = 2131165421;

  public static final int tt_new_pause_video_press = 2131165422;

  public static final int tt_new_play_video = 2131165423;

  public static final int tt_normalscreen_loading = 2131165424;

  public static final int tt_play_movebar_textpage = 2131165425;

  public static final int tt_refreshing_video_textpage = 2131165426;

  public static final int tt_refreshing_video_textpage_normal = 2131165427;

  public static final int tt_refreshing_video_textpage_pressed = 2131165428;

  public static final int tt_reward_countdown_bg = 2131165429;

  public static final int tt_reward_full_new_bar_bg = 2131165430;

  public static final int tt_reward_full_new_bar_btn_bg = 2131165431;

  public static final int tt_reward_full_video_backup_btn_bg = 2131165432;

  public static final int tt_reward_video_download_btn_bg = 2131165433;

  public static final int tt_seek_progress = 2131165434;

  public static final int tt_seek_thumb = 2131165435;

  public static final int tt_seek_thumb_fullscreen = 2131165436;

  public static final int tt_seek_thumb_fullscreen_press = 2131165437;

  public static final int tt_seek_thumb_fullscreen_selector = 2131165438;

  public static final int tt_seek_thumb_normal = 2131165439;

  public static final int tt_seek_thumb_press = 2131165440;

  public static final int tt_shadow_btn_back = 2131165441;

  public static final int tt_shadow_btn_back_withoutnight = 2131165442;

  public static final int tt_shadow_fullscreen_top = 2131165443;

  public static final int tt_shadow_lefterback_titlebar = 2131165444;

  public static final int tt_shadow_lefterback_titlebar_press = 2131165445;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131165446;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131165447;

  public static final int tt_shrink_fullscreen = 2131165448;

  public static final int tt_shrink_video = 2131165449;

  public static final int tt_skip_text_bg = 2131165450;

  public static final int tt_splash_mute = 2131165451;

  public static final int tt_splash_unmute = 2131165452;

  public static final int tt_star_empty_bg = 2131165453;

  public static final int tt_star_full_bg = 2131165454;

  public static final int tt_stop_movebar_textpage = 2131165455;

  public static final int tt_titlebar_close_drawable = 2131165456;

  public static final int tt_titlebar_close_for_dark = 2131165457;

  public static final int tt_titlebar_close_press = 2131165458;

  public static final int tt_titlebar_close_press_for_dark = 2131165459;

  public static final int tt_titlebar_close_seletor = 2131165460;

  public static final int tt_titlebar_close_seletor_for_dark = 2131165461;

  public static final int tt_unmute = 2131165462;

  public static final int tt_video_black_desc_gradient = 2131165463;

  public static final int tt_video_close_drawable = 2131165464;

  public static final int tt_video_loading_progress_bar = 2131165465;

  public static final int tt_video_progress_drawable = 2131165466;

  public static final int tt_video_traffic_continue_play_bg = 2131165467;

  public static final int tt_white_lefterbackicon_titlebar = 2131165468;

  public static final int tt_white_lefterbackicon_titlebar_press = 2131165469;

  /**
   * This is the last and highest value in the class, 2131165472, which is entry 0x122 under the
   * 0x7F07 prefix.
   */
  public static final int umeng_socialize_fav = 2131165470;

  public static final int umeng_socialize_wechat = 2131165471;

  public static final int umeng_socialize_wxcircle = 2131165472;

  /**
   * The private constructor and the final class mean this type is only a holder for static ids and
   * is never instantiated or extended.
   */
  private R$drawable() {}
}
