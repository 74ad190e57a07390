package com.melrovan.fileselector;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427359;
        public static final int activity_vertical_margin = 2131427365;
        public static final int adapter_h = 2131427448;
    }

    public static final class drawable {
        public static final int bg_btn_search_no = 2130837648;
        public static final int bg_btn_search_yes = 2130837649;
        public static final int btn_search = 2130837722;
        public static final int camera_click = 2130837739;
        public static final int ic_arrow_back_white_36dp = 2130837974;
        public static final int ic_assignment_turned_in_black_36dp = 2130837975;
        public static final int ic_circle_gray = 2130838377;
        public static final int ic_details_white_36dp = 2130838407;
        public static final int ic_filter_4_black_36dp = 2130838424;
        public static final int ic_folder = 2130838426;
        public static final int ic_folder_fast = 2130838427;
        public static final int ic_hourglass_empty_white_36dp = 2130838461;
        public static final int ic_launcher = 2130838467;
        public static final int ic_map_black_24dp = 2130838473;
        public static final int ic_picture_as_pdf_black_36dp = 2130838531;
        public static final int ic_query_builder_black_36dp = 2130838535;
        public static final int ic_search_black_36dp = 2130838549;
        public static final int ic_swap_vert_white_36dp = 2130838559;
        public static final int ic_voicemail_black_36dp = 2130838566;
        public static final int listview_click_whilte = 2130838696;
        public static final int mz_ic_list_doc_small = 2130838729;
        public static final int mz_ic_list_pdf_small = 2130838730;
        public static final int mz_ic_list_ppt_small = 2130838731;
        public static final int mz_ic_list_txt_small = 2130838732;
        public static final int mz_ic_list_unknow_small = 2130838733;
        public static final int mz_ic_list_xls_small = 2130838734;
        public static final int re_click_g = 2130838773;
    }

    public static final class id {
        public static final int drawer_layout = 2131755418;
        public static final int et_search = 2131755400;
        public static final int head = 2131755206;
        public static final int iv_head0 = 2131755398;
        public static final int iv_photo = 2131756030;
        public static final int iv_search = 2131756666;
        public static final int iv_select = 2131756034;
        public static final int left = 2131755139;
        public static final int lin_item = 2131755797;
        public static final int lv_file = 2131755586;
        public static final int lv_search = 2131755992;
        public static final int re_checked = 2131756033;
        public static final int re_filter = 2131756278;
        public static final int re_home = 2131756221;
        public static final int re_menu_home = 2131755399;
        public static final int re_order = 2131756279;
        public static final int tv_home = 2131756223;
        public static final int tv_sbtitle = 2131756032;
        public static final int tv_title = 2131755192;
    }

    public static final class string {
        public static final int action_settings = 2131296815;
        public static final int app_name = 2131296941;
        public static final int hello_world = 2131296825;
        public static final int latest = 2131297704;
        public static final int look = 2131297731;
        public static final int office = 2131297785;
        public static final int other = 2131297787;
        public static final int pdf = 2131297793;
        public static final int search = 2131296608;
        public static final int select = 2131297820;
    }

    public static final class layout {
        public static final int activity_abc = 2130968773;
        public static final int activity_main = 2130968804;
        public static final int activity_search = 2130968812;
        public static final int activity_selectfile = 2130968813;
        public static final int adapter_file_view = 2130968825;
        public static final int adapter_folder_view = 2130968826;
        public static final int head_file = 2130968957;
        public static final int head_search = 2130968961;
        public static final int part_filter = 2130969136;
    }

    public static final class color {
        public static final int actionbar_bg = 2131689500;
        public static final int alpha_black = 2131689510;
        public static final int alpha_white = 2131689511;
        public static final int bg_color = 2131689523;
        public static final int bg_color_deep = 2131689528;
        public static final int bg_gray = 2131689529;
        public static final int black = 2131689531;
        public static final int black_half = 2131689533;
        public static final int blue = 2131689534;
        public static final int blue_little = 2131689537;
        public static final int clear_white = 2131689574;
        public static final int dark_black = 2131689595;
        public static final int gray_bg = 2131689641;
        public static final int gray_line = 2131689642;
        public static final int gray_select = 2131689646;
        public static final int green = 2131689648;
        public static final int green2 = 2131689649;
        public static final int green3 = 2131689650;
        public static final int green_l_x = 2131689652;
        public static final int green_little = 2131689653;
        public static final int green_little2 = 2131689654;
        public static final int green_little3 = 2131689655;
        public static final int green_little4 = 2131689656;
        public static final int green_x = 2131689657;
        public static final int half_black = 2131689660;
        public static final int holo_blue_dark = 2131689666;
        public static final int holo_blue_light = 2131689667;
        public static final int holo_green_dark = 2131689668;
        public static final int holo_green_light = 2131689669;
        public static final int line_gray = 2131689711;
        public static final int main_bg = 2131689715;
        public static final int no_color = 2131689732;
        public static final int orange = 2131689737;
        public static final int switch_model = 2131689768;
        public static final int test = 2131689779;
        public static final int test_d = 2131689780;
        public static final int text_color = 2131689787;
        public static final int text_g = 2131689792;
        public static final int text_gray = 2131689793;
        public static final int text_l = 2131689795;
        public static final int text_l_g = 2131689796;
        public static final int text_lg = 2131689797;
        public static final int toolbar_bg = 2131689802;
        public static final int white = 2131689486;
    }
}
