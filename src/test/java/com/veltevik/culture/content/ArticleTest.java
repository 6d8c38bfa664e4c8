/*
 * Exercises articles under Robolectric. Each test opens an article by clicking its title through
 * the Content helpers. It then checks that the like label's exact text flips between 点赞 and 已点赞 as
 * the server answers. Sharing is checked only through log lines tagged OnekeyShare. A like made
 * from the hot list must then appear in My likes, and a like made while logged out goes through
 * the login screen and back.
 */
package com.veltevik.culture.content;

import android.widget.TextView;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An article (like, unlike, share), the hot recommendations and my likes.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void readLikeUnlikeAndShareAHotArticle() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Content.clickText(main, "川剧变脸的前世今生");
        ArticleActivity article = Content.article();
        Content.awaitExact(article, R.id.cb_praise, "点赞");
        Screens.click(article, R.id.ll_praise);
        Content.awaitExact(article, R.id.cb_praise, "已点赞");
        Screens.click(article, R.id.ll_praise);
        // Liking twice brings the label back to its first text, so the article is left unliked as
        // it was found.
        Content.awaitExact(article, R.id.cb_praise, "点赞");
        Screens.click(article, R.id.title_bar_right_text);
        // The share is verified by a log entry that names the title, not by anything on screen.
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").stream().anyMatch(l -> l.msg.contains("川剧变脸的前世今生")));
    }

    @Test
    public void aHotRecommendationLikedShowsInMyLikes() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        // tv_more opens PraiseActivity as the hot list; the same activity, opened from
        // item_my_praise, shows the user's own likes.
        Screens.click(main, R.id.tv_more);
        PraiseActivity hot = Screens.next(PraiseActivity.class);
        Screens.awaitText(hot, "热门推荐");
        Content.clickText(hot, "杜甫草堂的冬日");
        ArticleActivity article = Content.article();
        Content.awaitExact(article, R.id.cb_praise, "点赞");
        Screens.click(article, R.id.ll_praise);
        Content.awaitExact(article, R.id.cb_praise, "已点赞");
        // Finishing the article returns to main, so its tabs can be clicked next.
        article.finish();

        Screens.click(main, R.id.rb_my);
        Screens.click(main, R.id.item_my_praise);
        PraiseActivity mine = Screens.next(PraiseActivity.class);
        Screens.awaitText(mine, "我的点赞");
        Content.clickText(mine, "杜甫草堂的冬日");
        Screens.next(ArticleActivity.class);
    }

    /** The like's login over Home shows the user's points there once Home is back. */
    @Test
    public void aLoggedOutLikeAsksToLogInFirst() {
        Screens.start();
        // A separate Home is built so the test holds its controller and can pause and stop it
        // while the article covers it, then restart it later.
        ActivityController<MainActivity_> home = Robolectric.buildActivity(MainActivity_.class).setup();
        Content.clickText(home.get(), "宽窄巷子里的老茶馆");
        home.pause().stop();
        ArticleActivity article = Content.article();
        Content.awaitExact(article, R.id.cb_praise, "点赞");
        Screens.click(article, R.id.ll_praise);
        LoginActivity login = Screens.next(LoginActivity.class);
        Screens.type(login, R.id.et_phone, Screens.PHONE);
        Screens.type(login, R.id.et_pwd, Screens.PASSWORD);
        Screens.click(login, R.id.btn_login);
        TestServer.await("login to finish", login::isFinishing);
        // Robolectric does not deliver activity results by itself, so the login's result code is
        // handed to the article by hand before the like is retried.
        shadowOf(article).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
        Screens.click(article, R.id.ll_praise);
        Content.awaitExact(article, R.id.cb_praise, "已点赞");
        article.finish();
        home.restart().resume();
        TextView points = home.get().findViewById(R.id.tv_my_score);
        // The regex requires a positive whole number of points with no leading zero, so
        // "我的积分:12（1积分抵扣1元）" matches and "我的积分:0…" does not.
        TestServer.await("the user's points", () -> points.getText().toString().matches("我的积分:[1-9]\\d*（1积分抵扣1元）"));
    }
}
