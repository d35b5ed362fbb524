// Stand-in for the stark framework's binding creation: builds a page's data binding from its layout.
package stark.common.basic.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class BindingHelper {

    /** Inflates the layout (attachToRoot false) and binds it with the Impl of the page's binding type argument. */
    @SuppressWarnings("unchecked")
    public static <DB extends ViewDataBinding> DB inflate(Object page, LayoutInflater inflater, int layout, ViewGroup parent) {
        View root = inflater.inflate(layout, parent, false);
        Class<?> type = bindingType(page.getClass());
        try {
            Class<?> impl = Class.forName(type.getName() + "Impl", true, type.getClassLoader());
            try {
                return (DB) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            } catch (NoSuchMethodException e) {
                // View-list Impl: its views carry the tags binding_1..binding_n in parameter order.
                // An int parameter is the local field count (BaseBindingImpl): it gets 0.
                Constructor<?> c = impl.getConstructors()[0];
                Class<?>[] types = c.getParameterTypes();
                Object[] slots = ViewDataBinding.mapBindings(null, root, types.length - 1, null, null);
                Object[] args = new Object[types.length];
                args[1] = root;
                for (int i = 2, k = 1; i < types.length; i++) {
                    if (types[i] == int.class) {
                        args[i] = 0;
                    } else {
                        args[i] = slots[k++];
                        ((View) args[i]).setTag(null);
                    }
                }
                DB binding = (DB) c.newInstance(args);
                binding.invalidateAll();
                return binding;
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot bind " + type.getName(), e);
        }
    }

    /** The first ViewDataBinding type argument found walking up the superclass chain. */
    private static Class<?> bindingType(Class<?> page) {
        for (Class<?> c = page; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                if (a instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) a)) return (Class<?>) a;
            }
        }
        throw new IllegalStateException(page.getName() + " names no binding type");
    }
}
