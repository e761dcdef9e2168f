/*
 * Holds one compile-time integer identifier per XML resource file, so code can refer to each file
 * by number instead of by name.
 */
package xyz.doikki.videocontroller;

public final class R$xml {
    /**
     * The values run in consecutive order, one per resource. Static final ints are inlined
     * wherever they are used, so changing one here does not update code that was already compiled
     * against it.
     */
    public static final int anythink_bk_gdt_file_path = 0x7f120000;

    public static final int anythink_bk_tt_file_path = 0x7f120001;

    public static final int anythink_file_paths = 0x7f120002;

    public static final int gdt_file_path = 0x7f120003;

    public static final int ksad_file_paths = 0x7f120004;

    public static final int network_security_config = 0x7f120005;

    public static final int pangle_file_paths = 0x7f120006;

    public static final int provider_paths = 0x7f120007;

    public static final int standalone_badge = 0x7f120008;

    public static final int standalone_badge_gravity_bottom_end = 0x7f120009;

    public static final int standalone_badge_gravity_bottom_start = 0x7f12000a;

    public static final int standalone_badge_gravity_top_start = 0x7f12000b;

    public static final int standalone_badge_offset = 0x7f12000c;

    public static final int util_code_provider_paths = 0x7f12000d;

}
