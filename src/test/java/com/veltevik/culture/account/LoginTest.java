package com.veltevik.culture.account;

import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J2: log in from the Me tab; the Me tab then shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginFromTheMeTabShowsTheUser() {
        MainActivity_ main = Screens.login(Screens.PHONE, Screens.PASSWORD);
        Screens.click(main, R.id.rb_my);
        System.out.println(Screens.texts(main.getWindow().getDecorView()));
        Screens.awaitText(main, "文化小张");
    }
}
