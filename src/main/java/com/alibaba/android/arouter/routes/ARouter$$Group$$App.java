package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixnenex.baxiang.layer.alayer.excessive.ExcessiveActivity;
import com.ixnenex.baxiang.layer.alayer.main.MainActivity;
import com.ixnenex.baxiang.layer.alayer.welcome.WelcomeActivity;
import com.ixnenex.baxiang.layer.blayer.main.MainFragment;
import com.ixnenex.baxiang.layer.clayer.all.AllFragment;
import com.ixnenex.baxiang.layer.clayer.home.HomeFragment;
import com.ixnenex.baxiang.layer.clayer.me.MeFragment;
import com.ixnenex.baxiang.layer.dlayer.aboutus.AboutUsActivity;
import com.ixnenex.baxiang.layer.dlayer.feedback.FeedBackActivity;
import com.ixnenex.baxiang.layer.dlayer.play.PlayActivity;
import com.ixnenex.baxiang.layer.dlayer.web.WebActivity;
import java.util.Map;

/**
 * The routes of group "App", in the form ARouter's annotation processor generates.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/App/Alayer/Welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/App/Alayer/Welcome", "App", null, -1, -2147483648));
    atlas.put("/App/Alayer/Excessive", RouteMeta.build(RouteType.ACTIVITY, ExcessiveActivity.class, "/App/Alayer/Excessive", "App", null, -1, -2147483648));
    atlas.put("/App/Alayer/Main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/App/Alayer/Main", "App", null, -1, -2147483648));
    atlas.put("/App/Blayer/Main", RouteMeta.build(RouteType.FRAGMENT, MainFragment.class, "/App/Blayer/Main", "App", null, -1, -2147483648));
    atlas.put("/App/Clayer/Home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/App/Clayer/Home", "App", null, -1, -2147483648));
    atlas.put("/App/Clayer/All", RouteMeta.build(RouteType.FRAGMENT, AllFragment.class, "/App/Clayer/All", "App", null, -1, -2147483648));
    atlas.put("/App/Clayer/Me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/App/Clayer/Me", "App", null, -1, -2147483648));
    atlas.put("/App/RDLAYER/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/App/RDLAYER/Web", "App", null, -1, -2147483648));
    atlas.put("/App/RDLAYER/Play", RouteMeta.build(RouteType.ACTIVITY, PlayActivity.class, "/App/RDLAYER/Play", "App", null, -1, -2147483648));
    atlas.put("/App/RDLAYER/FeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/App/RDLAYER/FeedBack", "App", null, -1, -2147483648));
    atlas.put("/App/RDLAYER/Aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/App/RDLAYER/Aboutus", "App", null, -1, -2147483648));
  }
}
