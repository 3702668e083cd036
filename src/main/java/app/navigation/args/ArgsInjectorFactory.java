/*
 * Maps a screen class to the injector that fills its fields from a Bundle. Each check compares
 * classes by identity, so a subclass of a listed screen matches no branch.
 */
package app.navigation.args;

public final class ArgsInjectorFactory implements router.InjectorFactory {

    @Override
    public router.ArgsInjector getInjector(Class cls) {
        if (cls == com.velnodor.app.user.activity.FollowerActivity.class) {
            return new FollowerArgsInjector();
        }

        if (cls == com.velnodor.app.topic.activity.TopicDetailActivity.class) {
            return new TopicDetailArgsInjector();
        }

        // ProductDynamicFragment is served by SearchArgsInjector, which fills its searchType
        // field.
        if (cls == app.product.ui.ProductDynamicFragment.class) {
            return new SearchArgsInjector();
        }

        if (cls == com.velnodor.app.dynamic.activity.PlayStemActivity.class) {
            return new PlayStemArgsInjector();
        }

        if (cls == com.velnodor.app.product.activity.ProductDetailActivity.class) {
            return new ProductDetailArgsInjector();
        }

        if (cls == com.velnodor.app.view.webview.activity.SimpleWebViewActivity.class) {
            return new SimpleWebViewArgsInjector();
        }

        if (cls == com.velnodor.app.TestActivity.class) {
            return new TestArgsInjector();
        }

        if (cls == com.velnodor.app.login.ui.activity.BindTelephoneActivity.class) {
            return new BindTelephoneArgsInjector();
        }
        // Any class not listed above gets null, meaning this factory has no injector for it.
        return null;
    }
}
