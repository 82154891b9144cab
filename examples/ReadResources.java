import com.fentalia.haaa.R;

// Uses the app's resource-id table as the app's code does: ids of a few resources,
// and one styleable table read through its index constants, as a custom view reads its attributes.
public class ReadResources {

    public static void main(String[] args) {
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.string.app_name", R.string.app_name);
        print("R.drawable.ic_launcher", R.drawable.ic_launcher);
        print("R.color.white", R.color.white);

        int[] arc = R.styleable.CustomArc;
        print("CustomArc[CustomArc_arcWidth]", arc[R.styleable.CustomArc_arcWidth]);
        print("CustomArc[CustomArc_rectWidth]", arc[R.styleable.CustomArc_rectWidth]);
        print("CustomArc[CustomArc_arcColor]", arc[R.styleable.CustomArc_arcColor]);
        print("CustomArc[CustomArc_rectColor]", arc[R.styleable.CustomArc_rectColor]);
        print("CustomArc[CustomArc_rimColor]", arc[R.styleable.CustomArc_rimColor]);
        print("GridLayout[GridLayout_android_orientation]", R.styleable.GridLayout[R.styleable.GridLayout_android_orientation]);
    }

    private static void print(String name, int id) {
        System.out.printf("%-44s 0x%08x%n", name, id);
    }
}
