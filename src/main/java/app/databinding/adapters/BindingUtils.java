/*
 * Reflection and ViewModelProvider helpers for base screens. A ViewDataBinding class is inflated
 * by calling its static inflate(LayoutInflater). ViewModels are fetched from an activity or
 * fragment store through the AndroidViewModelFactory. Generic type arguments declared on a class's
 * superclass are read so a subclass's binding or ViewModel class can be found. The helpers share
 * no state, and their failures are printed and turned into null rather than thrown.
 */
package app.databinding.adapters;

import androidx.lifecycle.ViewModelProvider;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnodor.base.viewmodel.BaseViewModel;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * binding工具类
 */
public class BindingUtils {

    /**
     * 通过反射调用inflate创建ViewDataBinding
     */
    public static <T extends ViewDataBinding> T createBinding(LayoutInflater inflater, Class<T> binding) {
        // Stays null when the class has no public inflate(LayoutInflater) or the call fails, so
        // callers must check for null.
        T bindingView = null;
        try {
            Method inflate = binding.getMethod("inflate", LayoutInflater.class);
            // The static method is invoked with a null receiver; if the result is not a T, cast
            // throws, and the catch below turns that into null.
            bindingView = binding.cast(inflate.invoke(null, inflater));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bindingView;
    }

    /**
     * 跟视图相关联的ViewModel
     */
    public static <T extends BaseViewModel> T getViewModel(FragmentActivity activity, Class<T> viewModel) {
        // Scoped to the activity's ViewModelStore, so repeated calls for the same class on the
        // same activity return the same instance.
        return (T) new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(viewModel);
    }

    /**
     * 跟Fragment相关联的ViewModel
     */
    public static <T extends BaseViewModel> T getViewModel(Fragment fragment, Class<T> viewModel) {
        // requireActivity throws IllegalStateException if the fragment is not attached; the
        // ViewModel is scoped to the fragment itself, not to its activity.
        return (T) new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication())).get(viewModel);
    }

    /**
     * 根据class类型取出父类的泛型信息
     *
     * @param entityClass
     * @param index       泛型参数的下标
     * @return 对应下标的泛型类型，取不到时返回null
     */
    public static <T> Class<T> getSuperclassTypeArgument(Class<?> entityClass, int index) {
        try {
            // Only the direct superclass is read; if it is not parameterized this cast fails and
            // null is returned. Example: for class A extends Base<X, Y>, index 1 gives Y.
            ParameterizedType superclass = (ParameterizedType) entityClass.getGenericSuperclass();
            if (superclass != null) {
                // An index out of range, or an argument that is a type variable or a parameterized
                // type, also fails here and ends in null.
                return (Class<T>) superclass.getActualTypeArguments()[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 在父类的泛型参数中查找parentType的子类型，找不到时沿继承链向上查找
     */
    public static <T> Class<T> findTypeArgument(Class<?> clazz, Class<?> parentType) {
        Class<T> type = null;
        try {
            // If the direct superclass is not parameterized, this cast fails and the whole lookup
            // returns null at once, even when an ancestor further up is parameterized.
            ParameterizedType pt = (ParameterizedType) clazz.getGenericSuperclass();
            if (pt != null) {
                for (Type agType : pt.getActualTypeArguments()) {
                    try {
                        // Arguments that are not plain classes throw here, are logged and skipped.
                        Class<?> agClass = (Class<?>) agType;
                        // The first argument that is parentType or a subtype of it wins, in
                        // declaration order.
                        if (parentType.isAssignableFrom(agClass)) {
                            type = (Class<T>) agClass;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (ClassCastException ex) {
            return null;
        }
        // Climbs one superclass at a time, and only while nothing has matched yet.
        if (clazz.getSuperclass() != null && type == null) {
            type = findTypeArgument(clazz.getSuperclass(), parentType);
        }
        return type;
    }
}
