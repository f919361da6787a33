/*
 * Holds integer identifiers for dimension values used by compat buttons, notifications, fast
 * scrolling and item touch handling, one static field per value. As none of the fields is final,
 * readers get whatever value the field holds at runtime rather than a constant fixed at compile
 * time, and any code with access could reassign one.
 */
package app.res;

/**
 * Only static fields live here and nothing computes or checks them, so a wrong identifier shows up
 * only where it is used.
 */
public final class DimenRes {
    public static int compat_button_inset_horizontal_material=0x7f060057;

    public static int compat_button_inset_vertical_material=0x7f060058;

    public static int compat_button_padding_horizontal_material=0x7f060059;

    public static int compat_button_padding_vertical_material=0x7f06005a;

    public static int compat_control_corner_material=0x7f06005b;

    public static int compat_notification_large_icon_max_height=0x7f06005c;

    public static int compat_notification_large_icon_max_width=0x7f06005d;

    public static int fastscroll_default_thickness=0x7f060811;

    public static int fastscroll_margin=0x7f060812;

    public static int fastscroll_minimum_range=0x7f060813;

    public static int item_touch_helper_max_drag_scroll_per_frame=0x7f06081b;

    public static int item_touch_helper_swipe_escape_max_velocity=0x7f06081c;

    public static int item_touch_helper_swipe_escape_velocity=0x7f06081d;

    /**
     * The notification_ fields are listed alphabetically, with values rising in step through
     * notification_top_pad_large_text.
     */
    public static int notification_action_icon_size=0x7f0608f2;

    public static int notification_action_text_size=0x7f0608f3;

    public static int notification_big_circle_margin=0x7f0608f4;

    public static int notification_content_margin_start=0x7f0608f5;

    public static int notification_large_icon_height=0x7f0608f6;

    public static int notification_large_icon_width=0x7f0608f7;

    public static int notification_main_column_padding_top=0x7f0608f8;

    public static int notification_media_narrow_margin=0x7f0608f9;

    public static int notification_right_icon_size=0x7f0608fa;

    public static int notification_right_side_padding_top=0x7f0608fb;

    public static int notification_small_icon_background_padding=0x7f0608fc;

    public static int notification_small_icon_size_as_large=0x7f0608fd;

    public static int notification_subtext_size=0x7f0608fe;

    public static int notification_top_pad=0x7f0608ff;

    public static int notification_top_pad_large_text=0x7f060900;
}
