package app.databinding;

/**
 * Binding variable ids, as in AppDataBinderMapper's table (0 "_all", 1 "vm"). The screens set
 * their view model through on; the template bindings take their list provider in the same slot,
 * TemplateBinderMapper's "vm".
 */
public class BR {
    public static final int _all = 0;
    public static final int vm = 1;
    public static final int on = 1;
    public static final int listProvider = 1;
}
