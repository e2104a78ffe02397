package xyl.yoa.app;

public final class R {
    
    public static final class font {
        public static int zkkkt = 2131296256;
        
        private font() {}
    }
    
    public static final class dimen {
        public static int sp_86 = 2131166864;
        
        public static int sp_87 = 2131166865;
        
        public static int sp_88 = 2131166866;
        
        public static int sp_89 = 2131166867;
        
        public static int sp_9 = 2131166868;
        
        public static int sp_90 = 2131166869;
        
        public static int sw_height = 2131166874;
        
        public static int sw_width = 2131166875;
        
        private dimen() {}
    }
    
    public static final class id {
        public static int AccelerateDecelerateInterpolator = 2131361793;
        
        public static int AccelerateInterpolator = 2131361794;
        
        public static int DecelerateInterpolator = 2131361803;
        
        public static int LinearInterpolator = 2131361809;
        
        public static int aaa = 2131361834;
        
        public static int activity_main = 2131361894;
        
        public static int agree = 2131361897;}
    
    public static final class drawable {
        public static int app_dialog_customprogress_bg = 2131230840;
        
        public static int app_dialog_customprogress_spinner = 2131230841;
        
        public static int app_icon_1 = 2131230842;
        
        public static int app_icon_10 = 2131230843;
        
        public static int app_icon_11 = 2131230844;
        
        public static int app_icon_12 = 2131230845;
        
        public static int app_icon_13 = 2131230846;
        
        public static int app_icon_14 = 2131230847;
        
        public static int app_icon_15 = 2131230848;
        
        public static int app_icon_16 = 2131230849;
        
        public static int app_icon_17 = 2131230850;
        
        public static int app_icon_18 = 2131230851;
        
        public static int app_icon_19 = 2131230852;
        
        public static int app_icon_2 = 2131230853;
        
        public static int app_icon_20 = 2131230854;
        
        public static int app_icon_21 = 2131230855;
        
        public static int app_icon_22 = 2131230856;
        
        public static int app_icon_23 = 2131230857;
        
        public static int app_icon_24 = 2131230858;
        
        public static int app_icon_25 = 2131230859;
        
        public static int app_icon_26 = 2131230860;
        
        public static int app_icon_27 = 2131230861;
        
        public static int app_icon_28 = 2131230862;
        
        public static int app_icon_29 = 2131230863;
        
        public static int app_icon_3 = 2131230864;
        
        public static int app_icon_30 = 2131230865;
        
        public static int app_icon_31 = 2131230866;
        
        public static int app_icon_32 = 2131230867;
        
        public static int app_icon_33 = 2131230868;
        
        public static int app_icon_34 = 2131230869;
        
        public static int app_icon_35 = 2131230870;
        
        public static int app_icon_36 = 2131230871;
        
        public static int app_icon_37 = 2131230872;
        
        public static int app_icon_38 = 2131230873;
        
        public static int app_icon_39 = 2131230874;
        
        public static int app_icon_4 = 2131230875;
        
        public static int app_icon_40 = 2131230876;
        
        public static int app_icon_41 = 2131230877;
        
        public static int app_icon_42 = 2131230878;
        
        public static int app_icon_43 = 2131230879;
        
        public static int app_icon_44_false = 2131230880;
        
        public static int app_icon_44_true = 2131230881;
        
        public static int app_icon_45 = 2131230882;
        
        public static int app_icon_46 = 2131230883;
        
        public static int app_icon_47 = 2131230884;
        
        public static int app_icon_48 = 2131230885;
        
        public static int app_icon_49 = 2131230886;
        
        public static int app_icon_5 = 2131230887;
        
        public static int app_icon_50 = 2131230888;
        
        public static int app_icon_51 = 2131230889;
        
        public static int app_icon_52 = 2131230890;
        
        public static int app_icon_53 = 2131230891;
        
        public static int app_icon_54 = 2131230892;
        
        public static int app_icon_55 = 2131230893;
        
        public static int app_icon_56 = 2131230894;
        
        public static int app_icon_57 = 2131230895;
        
        public static int app_icon_58 = 2131230896;
        
        public static int app_icon_59 = 2131230897;
        
        public static int app_icon_6 = 2131230898;
        
        public static int app_icon_60 = 2131230899;
        
        public static int app_icon_61 = 2131230900;
        
        public static int app_icon_62 = 2131230901;
        
        public static int app_icon_63 = 2131230902;
        
        public static int app_icon_64 = 2131230903;
        
        public static int app_icon_7 = 2131230904;
        
        public static int app_icon_8 = 2131230905;
        
        public static int app_icon_9 = 2131230906;
        
        public static int app_icon_add_image = 2131230907;
        
        public static int app_icon_back = 2131230908;
        
        public static int app_icon_delete = 2131230909;
        
        public static int app_icon_dialog_close = 2131230910;
        
        public static int app_icon_login_code = 2131230911;
        
        public static int app_icon_login_invitation_code = 2131230912;
        
        public static int app_icon_login_logo = 2131230913;
        
        public static int app_icon_login_password = 2131230914;
        
        public static int app_icon_login_phone = 2131230915;
        
        public static int app_icon_login_top = 2131230916;
        
        public static int app_icon_login_wechat = 2131230917;
        
        public static int app_icon_pictureselector_1 = 2131230918;
        
        public static int app_icon_select_false = 2131230919;
        
        public static int app_icon_select_true = 2131230920;
        
        public static int app_icon_show_password_false = 2131230921;
        
        public static int app_icon_show_password_true = 2131230922;
        
        public static int app_layer_list_bg_bottom_line = 2131230923;
        
        public static int app_layer_list_bg_bottom_line_1 = 2131230924;
        
        public static int app_layer_list_bg_bottom_line_left_10 = 2131230925;
        
        public static int app_layer_list_bg_bottom_line_left_14 = 2131230926;
        
        public static int app_layer_list_bg_bottom_line_left_right_12 = 2131230927;
        
        public static int app_layer_list_bg_bottom_line_left_right_16 = 2131230928;
        
        public static int app_layer_list_bg_top_line = 2131230929;
        
        public static int app_pictrueselector_white_preview_selector = 2131230930;
        
        public static int app_pictureselector_preview_grey_oval_normal = 2131230931;
        
        public static int app_selector_1 = 2131230932;
        
        public static int app_selector_2 = 2131230933;
        
        public static int app_selector_choose = 2131230934;
        
        public static int app_selector_show_password = 2131230935;
        
        public static int app_shape_bg_005ead_360 = 2131230936;
        
        public static int app_shape_bg_015fac_6 = 2131230937;
        
        public static int app_shape_bg_1c98ff_4 = 2131230938;
        
        public static int app_shape_bg_1c98ff_6 = 2131230939;
        
        public static int app_shape_bg_bottom_ffffff_25 = 2131230940;
        
        public static int app_shape_bg_e8e8e8_48 = 2131230941;
        
        public static int app_shape_bg_eeeeee_19 = 2131230942;
        
        public static int app_shape_bg_efefef_6 = 2131230943;
        
        public static int app_shape_bg_f8f9fa_6 = 2131230944;
        
        public static int app_shape_bg_ff7979_bottom_6 = 2131230945;
        
        public static int app_shape_bg_ffcb00_6 = 2131230946;
        
        public static int app_shape_bg_ffffff_10 = 2131230947;
        
        public static int app_shape_bg_ffffff_20 = 2131230948;
        
        public static int app_shape_bg_ffffff_8 = 2131230949;
        
        public static int app_shape_bg_ffffff_edge_999999_4 = 2131230950;
        
        public static int app_shape_bg_ffffff_top_16 = 2131230951;
        
        public static int app_shape_bg_item_school_forum = 2131230952;
        
        public static int app_shape_edge_015fac = 2131230953;
        
        public static int app_shape_edge_015fac_6 = 2131230954;
        
        public static int app_shape_edge_1c98ff = 2131230955;
        
        public static int app_shape_edge_1c98ff_6 = 2131230956;
        
        public static int app_shape_edge_a1a1a1_4 = 2131230957;
        
        public static int app_shape_gradient_38a5ff_b1aaff = 2131230958;
        
        public static int app_shape_gradient_ff663a_f4507b = 2131230959;
        
        public static int app_shape_theme_color_30 = 2131230960;
        
        public static int app_xxpermission_description_popup_bg = 2131230965;
        
        public static int bg_005ead_4 = 2131230969;
        
        public static int bg_005ead_6 = 2131230970;
        
        public static int bg_005ead_circle = 2131230971;
        
        public static int bg_1c8be8_circle = 2131230972;
        
        public static int bg_324df3_4 = 2131230973;
        
        public static int bg_4acfff_tm = 2131230974;
        
        public static int bg_5fddbd_circle = 2131230975;
        
        public static int bg_agree_11 = 2131230977;
        
        public static int bg_agree_20 = 2131230978;
        
        public static int bg_agree_btn = 2131230979;
        
        public static int bg_agree_select = 2131230980;
        
        public static int bg_agree_unselect = 2131230981;
        
        public static int bg_bank_list_add = 2131230982;
        
        public static int bg_bk = 2131230983;
        
        public static int bg_black_6 = 2131230986;
        
        public static int bg_black_circle = 2131230987;
        
        public static int bg_board_me = 2131230988;
        
        public static int bg_board_other = 2131230989;
        
        public static int bg_board_time = 2131230990;
        
        public static int bg_board_time_select = 2131230991;
        
        public static int bg_btn_005ead_circle = 2131230992;
        
        public static int bg_button_normal = 2131230994;
        
        public static int bg_button_pressed = 2131230995;
        
        public static int bg_car_time = 2131230996;
        
        public static int bg_cb_6 = 2131230997;
        
        public static int bg_cb_circle = 2131230998;
        
        public static int bg_chat_gift = 2131230999;
        
        public static int bg_chat_more = 2131231000;
        
        public static int bg_chat_pic_select = 2131231001;
        
        public static int bg_chat_pic_unselect = 2131231002;
        
        public static int bg_chat_sender = 2131231003;
        
        public static int bg_class_leader = 2131231004;
        
        public static int bg_class_manager = 2131231005;
        
        public static int bg_class_song_select = 2131231006;
        
        public static int bg_class_song_unselect = 2131231007;
        
        public static int bg_confirm_dialog = 2131231008;
        
        public static int bg_e6f5ff_6 = 2131231009;
        
        public static int bg_edit = 2131231015;
        
        public static int bg_edit_6 = 2131231016;
        
        public static int bg_edite_comment = 2131231017;
        
        public static int bg_f2f4f5_10 = 2131231018;
        
        public static int bg_f2f4f5_6 = 2131231019;
        
        public static int bg_f2f4f5_circle = 2131231020;
        
        public static int bg_f5f5f5_circle = 2131231021;
        
        public static int bg_f6_8 = 2131231022;
        
        public static int bg_f6_circle = 2131231023;
        
        public static int bg_f6f8fc_6 = 2131231024;
        
        public static int bg_f6f8fc_8 = 2131231025;
        
        public static int bg_f7f6f9_circle = 2131231026;
        
        public static int bg_f8f8f9_top_10 = 2131231027;
        
        public static int bg_f9f9f9_circle = 2131231028;
        
        public static int bg_ff4747_4 = 2131231029;
        
        public static int bg_ff4747_6 = 2131231030;
        
        public static int bg_ff4747_circle = 2131231031;
        
        public static int bg_ff4747_dot = 2131231032;
        
        public static int bg_ff943d_circle = 2131231033;
        
        public static int bg_game_title = 2131231034;
        
        public static int bg_gift_count = 2131231035;
        
        public static int bg_indicator_select = 2131231038;
        
        public static int bg_indicator_unselect = 2131231039;
        
        public static int bg_input = 2131231040;
        
        public static int bg_invite_code_bg = 2131231041;
        
        public static int bg_invite_friends_bg = 2131231042;
        
        public static int bg_login_btn = 2131231044;
        
        public static int bg_mine_followed_back = 2131231045;
        
        public static int bg_msg_time = 2131231046;
        
        public static int bg_my_car_bg = 2131231047;
        
        public static int bg_my_car_day_state_0 = 2131231048;
        
        public static int bg_my_car_detail_parking_bg = 2131231049;
        
        public static int bg_my_car_parking_bg = 2131231050;
        
        public static int bg_my_car_select = 2131231051;
        
        public static int bg_my_car_unselect = 2131231052;
        
        public static int bg_notice_message_mine = 2131231053;
        
        public static int bg_notice_message_other = 2131231054;
        
        public static int bg_other_top_white_20 = 2131231055;
        
        public static int bg_packing_car = 2131231056;
        
        public static int bg_packing_car_bg = 2131231057;
        
        public static int bg_packing_car_bottom = 2131231058;
        
        public static int bg_packing_time_select = 2131231059;
        
        public static int bg_packing_time_unselect = 2131231060;
        
        public static int bg_parking_0 = 2131231061;
        
        public static int bg_parking_1 = 2131231062;
        
        public static int bg_progress_bar = 2131231063;
        
        public static int bg_progress_bar_background = 2131231064;
        
        public static int bg_progress_bar_progress = 2131231065;
        
        public static int bg_school_exit = 2131231067;
        
        public static int bg_school_exit_left = 2131231068;
        
        public static int bg_school_exit_right = 2131231069;
        
        public static int bg_school_id = 2131231070;
        
        public static int bg_school_type_0 = 2131231071;
        
        public static int bg_schoole_loaction_type = 2131231072;
        
        public static int bg_search = 2131231073;
        
        public static int bg_stroke_006db8_circle = 2131231074;
        
        public static int bg_stroke_43_4 = 2131231075;
        
        public static int bg_stroke_70_6 = 2131231076;
        
        public static int bg_stroke_eb_12 = 2131231077;
        
        public static int bg_time = 2131231081;
        
        public static int bg_tipoff_select = 2131231082;
        
        public static int bg_tipoff_unselect = 2131231083;
        
        public static int bg_top = 2131231086;
        
        public static int bg_top_white = 2131231087;
        
        public static int bg_user_level_top = 2131231088;
        
        public static int bg_wallet_recharge = 2131231090;
        
        public static int bg_white_10 = 2131231092;
        
        public static int bg_white_10_1 = 2131231093;
        
        public static int bg_white_11 = 2131231094;
        
        public static int bg_white_12 = 2131231095;
        
        public static int bg_white_20 = 2131231096;
        
        public static int bg_white_6 = 2131231097;
        
        public static int bg_white_8 = 2131231098;
        
        public static int bg_white_8_ff943d = 2131231099;
        
        public static int bg_white_circle = 2131231100;
        
        public static int chat_amp1 = 2131231114;
        
        public static int chat_amp2 = 2131231115;
        
        public static int chat_amp3 = 2131231116;
        
        public static int chat_amp4 = 2131231117;
        
        public static int chat_amp5 = 2131231118;
        
        public static int chat_amp6 = 2131231119;
        
        public static int chat_amp7 = 2131231120;
        
        public static int chat_icon_others_voice1 = 2131231121;
        
        public static int chat_icon_others_voice2 = 2131231122;
        
        public static int chat_icon_others_voice3 = 2131231123;
        
        public static int chat_voice_cancel_shape = 2131231124;
        
        public static int chat_voice_from_icon_anim = 2131231125;
        
        public static int chat_voice_send_shape = 2131231126;
        
        public static int clip_drawable = 2131231127;
        
        public static int gift_bg = 2131231244;
        
        public static int gray_dot = 2131231246;
        
        public static int ic_bq_dx = 2131231253;
        
        public static int ic_bq_dy = 2131231254;
        
        public static int ic_bq_fd = 2131231255;
        
        public static int ic_bq_jc = 2131231256;
        
        public static int ic_bq_jx = 2131231257;
        
        public static int ic_bq_jy = 2131231258;
        
        public static int ic_bq_kn = 2131231259;
        
        public static int ic_bq_kq = 2131231260;
        
        public static int ic_bq_ku = 2131231261;
        
        public static int ic_bq_kz = 2131231262;
        
        public static int ic_bq_lh = 2131231263;
        
        public static int ic_bq_qq = 2131231264;
        
        public static int ic_bq_qs = 2131231265;
        
        public static int ic_bq_sb = 2131231266;
        
        public static int ic_bq_se = 2131231267;
        
        public static int ic_bq_st = 2131231268;
        
        public static int ic_bq_ts = 2131231269;
        
        public static int ic_bq_wx = 2131231270;
        
        public static int ic_bq_xk = 2131231271;
        
        public static int ic_bq_yh = 2131231272;
        
        public static int ic_chose = 2131231274;
        
        public static int ic_grey_phone = 2131231277;
        
        public static int ic_icon_clock = 2131231278;
        
        public static int ic_icon_no_look = 2131231279;
        
        public static int ic_launcher_background = 2131231281;
        
        public static int ic_launcher_foreground = 2131231282;
        
        public static int ic_mic_switch_on = 2131231287;
        
        public static int ic_room_setting_unmute = 2131231292;
        
        public static int ic_voice0 = 2131231296;
        
        public static int ic_voice1 = 2131231297;
        
        public static int ic_voice2 = 2131231298;
        
        public static int icon_agree_no = 2131231299;
        
        public static int icon_anim_voice_1 = 2131231300;
        
        public static int icon_anim_voice_2 = 2131231301;
        
        public static int icon_anim_voice_3 = 2131231302;
        
        public static int icon_app_31 = 2131231303;
        
        public static int icon_empty_1 = 2131231305;
        
        public static int icon_empty_failure = 2131231306;
        
        public static int icon_empty_message_no = 2131231307;
        
        public static int icon_empty_network = 2131231308;
        
        public static int icon_new_lao = 2131231309;
        
        public static int icon_new_version_close = 2131231310;
        
        public static int icon_qq = 2131231311;
        
        public static int icon_version_top = 2131231312;
        
        public static int icon_wx = 2131231313;
        
        public static int in_button_bg = 2131231314;
        
        public static int light_dot = 2131231344;
        
        public static int num0 = 2131231421;
        
        public static int play_voice_animation = 2131231430;
        
        public static int read_dot_360radius = 2131231498;
        
        public static int select_class_seat = 2131231522;
        
        public static int select_guide = 2131231523;
        
        public static int select_is_enabel = 2131231525;
        
        public static int select_sex_bg = 2131231526;
        
        public static int select_sex_img = 2131231527;
        
        public static int selector_ad_release_price = 2131231529;
        
        public static int selector_agree_law = 2131231530;
        
        public static int selector_board_arrow = 2131231531;
        
        public static int selector_board_bg = 2131231532;
        
        public static int selector_board_time = 2131231533;
        
        public static int selector_buy_car_gold = 2131231534;
        
        public static int selector_chat_pic = 2131231535;
        
        public static int selector_chat_voice = 2131231536;
        
        public static int selector_class_default = 2131231537;
        
        public static int selector_class_join_state = 2131231538;
        
        public static int selector_comment_like_state = 2131231539;
        
        public static int selector_friends_icon = 2131231540;
        
        public static int selector_gift_bg = 2131231541;
        
        public static int selector_login = 2131231542;
        
        public static int selector_my_car = 2131231544;
        
        public static int selector_parking_bg = 2131231545;
        
        public static int selector_parking_time = 2131231546;
        
        public static int selector_problem_type = 2131231548;
        
        public static int selector_province_bg = 2131231549;
        
        public static int selector_select = 2131231551;
        
        public static int selector_sex = 2131231552;
        
        public static int selector_song_select = 2131231553;
        
        public static int selector_song_state = 2131231554;
        
        public static int selector_tab_contact = 2131231555;
        
        public static int selector_tab_dynamics = 2131231556;
        
        public static int selector_tab_game = 2131231557;
        
        public static int selector_tab_home = 2131231558;
        
        public static int selector_tab_mine = 2131231559;
        
        public static int selector_tipoff = 2131231560;
        
        public static int selector_voice = 2131231561;
        
        public static int selector_wallet_excahnge_bg = 2131231562;
        
        public static int selector_wallet_recharge = 2131231563;
        
        public static int shape_666666_2radius = 2131231568;
        
        public static int shape_82deff_360radius = 2131231569;
        
        public static int shape_bg_005ead_8_top = 2131231571;
        
        public static int shape_bg_00baad_2 = 2131231572;
        
        public static int shape_bg_0256ff_8 = 2131231573;
        
        public static int shape_bg_313234_4 = 2131231574;
        
        public static int shape_bg_345d92_6 = 2131231575;
        
        public static int shape_bg_35629b_2b3e5e = 2131231576;
        
        public static int shape_bg_43cf7c_2 = 2131231577;
        
        public static int shape_bg_4494fc_8 = 2131231578;
        
        public static int shape_bg_4dffffff_4_top = 2131231579;
        
        public static int shape_bg_80d8d8d8_10 = 2131231580;
        
        public static int shape_bg_80d8d8d8_30 = 2131231581;
        
        public static int shape_bg_93433c_4 = 2131231582;
        
        public static int shape_bg_99ffffff_4 = 2131231583;
        
        public static int shape_bg_99ffffff_4_bottom = 2131231584;
        
        public static int shape_bg_d8d8d8_6 = 2131231585;
        
        public static int shape_bg_def5ff_10 = 2131231586;
        
        public static int shape_bg_e2726f_4 = 2131231587;
        
        public static int shape_bg_ff3131_30 = 2131231588;
        
        public static int shape_bg_ff3131_6 = 2131231589;
        
        public static int shape_bg_ff4c4c_4 = 2131231590;
        
        public static int shape_bg_ff6a1a_2 = 2131231591;
        
        public static int shape_bg_ff6a1a_30 = 2131231592;
        
        public static int shape_bg_ffc300_2 = 2131231593;
        
        public static int shape_bg_ffd157_4 = 2131231594;
        
        public static int shape_bg_ffffff_4 = 2131231595;
        
        public static int shape_bg_ffffff_6 = 2131231596;
        
        public static int shape_bg_ffffff_8 = 2131231597;
        
        public static int shape_bg_ffffff__top_20 = 2131231598;
        
        public static int shape_cccccc_5radius = 2131231599;
        
        public static int shape_daf5ff_2radius = 2131231601;
        
        public static int shape_edge_005ead = 2131231604;
        
        public static int shape_edge_005ead_8 = 2131231605;
        
        public static int shape_edge_0256ff_8 = 2131231606;
        
        public static int shape_edge_4494fc_10 = 2131231607;
        
        public static int shape_edge_4494fc_4 = 2131231608;
        
        public static int shape_edge_7b7b7b_10 = 2131231609;
        
        public static int shape_edge_cccccc_3 = 2131231610;
        
        public static int shape_edge_cccccc_8 = 2131231611;
        
        public static int shape_edge_d6d6d6_10 = 2131231612;
        
        public static int shape_edge_ff6600 = 2131231613;
        
        public static int shape_edge_ff8d1a_4 = 2131231614;
        
        public static int shape_eeeeee = 2131231615;
        
        public static int shape_ffb601_360radius = 2131231616;
        
        public static int shape_read_360radius = 2131231619;
        
        public static int shape_strok_e6e6e6_4radius = 2131231621;
        
        public static int shape_white_10radius = 2131231622;
        
        public static int shuaxin = 2131231624;
        
        public static int trtckaraoke_bg_gift_show = 2131231630;
        
        public static int tuiroomkit_head = 2131231631;
        
        public static int voice_btn_selector = 2131231671;
        
        public static int zjp_spinner_0 = 2131231680;
        
        public static int zjp_spinner_1 = 2131231681;
        
        public static int zjp_spinner_10 = 2131231682;
        
        public static int zjp_spinner_11 = 2131231683;
        
        public static int zjp_spinner_2 = 2131231684;
        
        public static int zjp_spinner_3 = 2131231685;
        
        public static int zjp_spinner_4 = 2131231686;
        
        public static int zjp_spinner_5 = 2131231687;
        
        public static int zjp_spinner_6 = 2131231688;
        
        public static int zjp_spinner_7 = 2131231689;
        
        public static int zjp_spinner_8 = 2131231690;
        
        public static int zjp_spinner_9 = 2131231691;
        
        private drawable() {}
    }
    
}
