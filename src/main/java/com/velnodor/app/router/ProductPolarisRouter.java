/*
 * Registers the "product" group's activity routes: the product detail page, and "/product/home",
 * which opens the main activity under the path list shared with the home and message routers.
 */
package com.velnodor.app.router;

import polaris.Router;
import polaris.RouteMeta;

import com.velnodor.app.main.activity.MainActivity;
import com.velnodor.app.product.activity.ProductDetailActivity;
import com.velnodor.polaris.annotation.router.RouteType;

public final class ProductPolarisRouter extends Router {
    @Override
    public void load() {
        if (isLoaded()) {
            return;
        }

        routes.put("/product/detail", new RouteMeta(RouteType.ACTIVITY, new String[]{"/product/detail"}, "product", ProductDetailActivity.class));
        routes.put("/product/home", new RouteMeta(RouteType.ACTIVITY, new String[]{"/home", "/product/home", "/message/home"}, "product", MainActivity.class));
    }
}
