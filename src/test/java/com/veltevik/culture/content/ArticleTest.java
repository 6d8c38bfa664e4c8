package com.veltevik.culture.content;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

/**
 * J18 (an article: like, unlike, share) and J19 (hot recommendations, my likes).
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void readLikeUnlikeAndShareAHotArticle() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Content.clickText(main, "川剧变脸的前世今生");
        ArticleActivity article = Screens.next(ArticleActivity.class);
        Content.awaitExact(article, R.id.cb_praise, "点赞");
        Screens.click(article, R.id.ll_praise);
        Content.awaitExact(article, R.id.cb_praise, "已点赞");
        Screens.click(article, R.id.ll_praise);
        Content.awaitExact(article, R.id.cb_praise, "点赞");
        Screens.click(article, R.id.title_bar_right_text);
        assertTrue(ShadowLog.getLogsForTag("OnekeyShare").stream().anyMatch(l -> l.msg.contains("川剧变脸的前世今生")));
    }
}
