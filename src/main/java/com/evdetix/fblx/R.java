package com.evdetix.fblx;

public final class R {
    public static final class attr {
        public static final int font=0x7f0100c7;
        /**  Authority of the font provider 
         */
        public static final int fontProviderAuthority=0x7f0100c0;
        /**  Reference to an array resource that will populate a list of certificate hashes. These will be encoded as Base64 strings in the FontRequest. 
         */
        public static final int fontProviderCerts=0x7f0100c3;
        /**  Strategy for how and when to fetch the font from the font provider. Currently must be one of FONT_FETCH_STRATEGY_BLOCKING, FONT_FETCH_STRATEGY_ASYNC or FONT_FETCH_STRATEGY_FETCH_AND_BLOCK_IF_TIMEOUT. 
         */
        public static final int fontProviderFetchStrategy=0x7f0100c4;
        /**  Timeout period, in milliseconds. 
         */
        public static final int fontProviderFetchTimeout=0x7f0100c5;
        /**  Name of the font provider package 
         */
        public static final int fontProviderPackage=0x7f0100c1;
        /**  The query to pass to the font provider to identify the desired font 
         */
        public static final int fontProviderQuery=0x7f0100c2;
        /**  <p>May be an integer value, such as "<code>100</code>".</p>
<p>Must be one or more (separated by '|') of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>normal</code></td><td>0</td><td>&nbsp;</td></tr>
<tr><td><code>italic</code></td><td>1</td><td>&nbsp;</td></tr>
</table>

         */
        public static final int fontStyle=0x7f0100c6;
        /**  <p>May be an integer value, such as "<code>100</code>".</p>
         */
        public static final int fontWeight=0x7f0100c8;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f090000;
    }
    public static final class color {
        public static final int black=0x7f0a0015;
        public static final int notification_action_color_filter=0x7f0a0000;
        public static final int notification_icon_bg_color=0x7f0a0050;
        public static final int notification_material_background_media_default_color=0x7f0a0051;
        public static final int primary_text_default_material_dark=0x7f0a0056;
        public static final int ripple_material_light=0x7f0a005b;
        public static final int secondary_text_default_material_dark=0x7f0a0063;
        public static final int secondary_text_default_material_light=0x7f0a0064;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=0x7f070063;
        public static final int compat_button_inset_vertical_material=0x7f070064;
        public static final int compat_button_padding_horizontal_material=0x7f070065;
        public static final int compat_button_padding_vertical_material=0x7f070066;
        public static final int compat_control_corner_material=0x7f070067;
        public static final int notification_action_icon_size=0x7f070078;
        public static final int notification_action_text_size=0x7f070079;
        public static final int notification_big_circle_margin=0x7f07007a;
        public static final int notification_content_margin_start=0x7f070012;
        public static final int notification_large_icon_height=0x7f07007b;
        public static final int notification_large_icon_width=0x7f07007c;
        public static final int notification_main_column_padding_top=0x7f070013;
        public static final int notification_media_narrow_margin=0x7f070014;
        public static final int notification_right_icon_size=0x7f07007d;
        public static final int notification_right_side_padding_top=0x7f070010;
        public static final int notification_small_icon_background_padding=0x7f07007e;
        public static final int notification_small_icon_size_as_large=0x7f07007f;
        public static final int notification_subtext_size=0x7f070080;
        public static final int notification_top_pad=0x7f070081;
        public static final int notification_top_pad_large_text=0x7f070082;
    }
    public static final class drawable {
        public static final int notification_action_background=0x7f0200b6;
        public static final int notification_bg=0x7f0200b7;
        public static final int notification_bg_low=0x7f0200b8;
        public static final int notification_bg_low_normal=0x7f0200b9;
        public static final int notification_bg_low_pressed=0x7f0200ba;
        public static final int notification_bg_normal=0x7f0200bb;
        public static final int notification_bg_normal_pressed=0x7f0200bc;
        public static final int notification_icon_background=0x7f0200bd;
        public static final int notification_template_icon_bg=0x7f0200c3;
        public static final int notification_template_icon_low_bg=0x7f0200c4;
        public static final int notification_tile_bg=0x7f0200be;
        public static final int notify_panel_notification_icon_bg=0x7f0200bf;
    }
    public static final class id {
        public static final int action0=0x7f0b00b4;
        public static final int action_container=0x7f0b00b1;
        public static final int action_divider=0x7f0b00b8;
        public static final int action_image=0x7f0b00b2;
        public static final int action_text=0x7f0b00b3;
        public static final int actions=0x7f0b00c1;
        public static final int async=0x7f0b0021;
        public static final int blocking=0x7f0b0022;
        public static final int cancel_action=0x7f0b00b5;
        public static final int chronometer=0x7f0b00bd;
        public static final int end_padder=0x7f0b00c3;
        public static final int forever=0x7f0b0023;
        public static final int icon=0x7f0b0053;
        public static final int icon_group=0x7f0b00c2;
        public static final int info=0x7f0b00be;
        public static final int italic=0x7f0b0024;
        public static final int line1=0x7f0b0005;
        public static final int line3=0x7f0b0006;
        public static final int media_actions=0x7f0b00b7;
        public static final int normal=0x7f0b0010;
        public static final int notification_background=0x7f0b00bf;
        public static final int notification_main_column=0x7f0b00ba;
        public static final int notification_main_column_container=0x7f0b00b9;
        public static final int right_icon=0x7f0b00c0;
        public static final int right_side=0x7f0b00bb;
        public static final int status_bar_latest_event_content=0x7f0b00b6;
        public static final int text=0x7f0b000b;
        public static final int text2=0x7f0b000c;
        public static final int time=0x7f0b00bc;
        public static final int title=0x7f0b000d;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f0c0002;
        public static final int status_bar_notification_info_maxnum=0x7f0c0005;
    }
    public static final class layout {
        public static final int notification_action=0x7f040031;
        public static final int notification_action_tombstone=0x7f040032;
        public static final int notification_media_action=0x7f040033;
        public static final int notification_media_cancel_action=0x7f040034;
        public static final int notification_template_big_media=0x7f040035;
        public static final int notification_template_big_media_custom=0x7f040036;
        public static final int notification_template_big_media_narrow=0x7f040037;
        public static final int notification_template_big_media_narrow_custom=0x7f040038;
        public static final int notification_template_custom_big=0x7f040039;
        public static final int notification_template_icon_group=0x7f04003a;
        public static final int notification_template_lines_media=0x7f04003b;
        public static final int notification_template_media=0x7f04003c;
        public static final int notification_template_media_custom=0x7f04003d;
        public static final int notification_template_part_chronometer=0x7f04003e;
        public static final int notification_template_part_time=0x7f04003f;
        public static final int permission_layout=0x7f040041;
    }
    public static final class mipmap {
        public static final int app_icon=0x7f030000;
    }
    public static final class string {
        public static final int app_id=0x7f06007a;
        public static final int app_key=0x7f06007b;
        public static final int app_name=0x7f06007c;
        public static final int confirm=0x7f06007e;
        public static final int facebook_app_id=0x7f06007f;
        public static final int google_app_id=0x7f060080;
        public static final int status_bar_notification_info_overflow=0x7f06003c;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification=0x7f080085;
        public static final int TextAppearance_Compat_Notification_Info=0x7f080086;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f080087;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f080118;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f080119;
        public static final int TextAppearance_Compat_Notification_Media=0x7f080088;
        public static final int TextAppearance_Compat_Notification_Time=0x7f080089;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f08008a;
        public static final int TextAppearance_Compat_Notification_Title=0x7f08008b;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f08008c;
        public static final int UnityThemeSelector=0x7f08002a;
        public static final int Widget_Compat_NotificationActionContainer=0x7f08008d;
        public static final int Widget_Compat_NotificationActionText=0x7f08008e;
    }
    public static final class styleable {
        public static final int[] FontFamily={
            0x7f0100c0, 0x7f0100c1, 0x7f0100c2, 0x7f0100c3,
            0x7f0100c4, 0x7f0100c5
        };
        public static final int[] FontFamilyFont={
            0x01010532, 0x01010533, 0x0101053f, 0x7f0100c6,
            0x7f0100c7, 0x7f0100c8
        };
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#font}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.evdetix.fblx:font
        */
        public static final int FontFamilyFont_font=4;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontStyle}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.evdetix.fblx:fontStyle
        */
        public static final int FontFamilyFont_fontStyle=3;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontWeight}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.evdetix.fblx:fontWeight
        */
        public static final int FontFamilyFont_fontWeight=5;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontProviderAuthority}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.evdetix.fblx:fontProviderAuthority
        */
        public static final int FontFamily_fontProviderAuthority=0;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontProviderCerts}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.evdetix.fblx:fontProviderCerts
        */
        public static final int FontFamily_fontProviderCerts=3;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontProviderFetchStrategy}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.evdetix.fblx:fontProviderFetchStrategy
        */
        public static final int FontFamily_fontProviderFetchStrategy=4;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontProviderFetchTimeout}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.evdetix.fblx:fontProviderFetchTimeout
        */
        public static final int FontFamily_fontProviderFetchTimeout=5;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontProviderPackage}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.evdetix.fblx:fontProviderPackage
        */
        public static final int FontFamily_fontProviderPackage=1;
        /**
          <p>This symbol is the offset where the {@link com.evdetix.fblx.R.attr#fontProviderQuery}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.evdetix.fblx:fontProviderQuery
        */
        public static final int FontFamily_fontProviderQuery=2;
    }
}
