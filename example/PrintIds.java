/**
 * Prints a few ids of both string classes in hex, read as any caller compiled against the library
 * reads them.
 */
public class PrintIds
{

    public static void main(String[] args)
    {
        print("abc_search_hint", androidx.appcompat.R$string.abc_search_hint,
            androidx.constraintlayout.widget.R$string.abc_search_hint);
        print("search_menu_title", androidx.appcompat.R$string.search_menu_title,
            androidx.constraintlayout.widget.R$string.search_menu_title);
        print("status_bar_notification_info_overflow",
            androidx.appcompat.R$string.status_bar_notification_info_overflow,
            androidx.constraintlayout.widget.R$string.status_bar_notification_info_overflow);
    }

    private static void print(String name, int appcompat, int constraintlayout)
    {
        System.out.printf("%s: appcompat 0x%08x, constraintlayout 0x%08x%n", name, appcompat,
            constraintlayout);
    }
}
