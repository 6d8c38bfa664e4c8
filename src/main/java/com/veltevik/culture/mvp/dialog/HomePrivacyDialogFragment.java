/*
 * Shows a centred, fixed-width privacy consent dialog that tapping outside does not close, with a
 * clickable policy link that opens a web view. Agree reports to the listener and dismisses.
 * Disagree first swaps the text to an exit notice and a single acknowledge button, and clicking
 * that reports disagreement and dismisses. The listener must be set through DisagressListener
 * before any button is clicked. Consent is stored by two methods that read and write one boolean
 * preference, and the click handler does not call them.
 */
package com.veltevik.culture.mvp.dialog;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.Utils;

/**
 *
 * 文旅成都隐私政策。
 */
public class HomePrivacyDialogFragment extends DialogFragment {

    /**
     * Prefix of the preference key. Both accessors append 37, so the read and the write hit the
     * same key only while they build it the same way.
     */
    private static final String PRIVACY_KEY = "PRIVACY_KEY_";

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.content_view)
    TextView contentView;

    @BindView(R.id.know_view)
    TextView knowView;
    @BindView(R.id.ll_know_view)
    LinearLayout llView;

    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;

    private Unbinder unbinder;

    /**
     * Receives the outcome of the dialog. It is set through DisagressListener and read only by the
     * acknowledge and agree clicks.
     */
    PrivacyListener mPrivacyListener;

    public interface PrivacyListener {

        void agress();

        void disagree();

    }

    public static HomePrivacyDialogFragment newInstance() {
        return new HomePrivacyDialogFragment();
    }

    /**
     * Static so callers can check consent before creating the dialog; returns whatever SpUtils
     * gives for the key, including its result when nothing was stored yet.
     */
    public static boolean isAgreeProtocol(){
        boolean isAgree= SpUtils.getInstance().getBoolValue(PRIVACY_KEY + 37);
        return isAgree;
    }
    public void setAgreeProtocol(boolean isagree) {
        SpUtils.getInstance().putValue(PRIVACY_KEY + 37,isagree);
    }

    /**
     * When the fragment is shown as a dialog, getDialog() already exists here. Width is 220 dp
     * converted to pixels with the app context, and height wraps the content.
     */
    @Nullable
    @Override //要在onCreateView函数中来设置对话框的样式
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);   //点击dialog之外区域不消失
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER; //居中显示
        params.width = Utils.dp2px(App.getAppContext(), 220);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        View view = inflater.inflate(R.layout.home_privacy_toast_layout, container, false);
        // Keeps the Unbinder so onDestroy can clear the bound views and click listeners.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.titleView.setText("文旅成都隐私协议");
        // LinkMovementMethod is needed for the ClickableSpan in the text to receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(createStringBuilder());

    }


    /**
     * One handler serves all three buttons, and the view id picks the branch.
     */
    @OnClick({R.id.no_agree_view,R.id.know_view,R.id.agree_view})
    public void onViewClick(View view){
        switch (view.getId()){
            // Does not dismiss or notify. It hides the button row and shows the acknowledge row,
            // so disagreeing takes a second click.
            case R.id.no_agree_view:

                btnLayout.setVisibility(View.GONE);
                titleView.setText("提示");
                contentView.setText("由于你不同意《文旅成都隐私政策》，将退出文旅成都。");

                knowView.setVisibility(View.VISIBLE);
                llView.setVisibility(View.VISIBLE);
                break;
            // Reports disagreement, then dismisses; the no-agree branch is what sets this view
            // visible.
            case R.id.know_view:

                mPrivacyListener.disagree();
                dismiss();

                break;
            // Reports agreement and dismisses; the stored consent flag is not written here.
            case R.id.agree_view:


                mPrivacyListener.agress();
                dismiss();
                break;

        }
    }

    /**
     * Builds the body as fixed text, then the policy title coloured and made clickable over its
     * full length, then more fixed text. Both spans cover 0 to length with exclusive bounds, so
     * text appended around them does not take them on.
     */
    private SpannableStringBuilder createStringBuilder() {
        String content = "《文旅成都隐私政策》";
        SpannableString spannableShow = new SpannableString(content);
        spannableShow.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ysf_text_link_color_blue)), 0,
                spannableShow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableShow.setSpan(new ClickableSpanImpl("http://privacy.example/privacyAgreement.html"), 0, spannableShow.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("欢迎使用“文旅成都”！我们非常重视您的个人信息和隐私保护。在您使用“文旅成都”服务之前，请仔细阅读");
        span.append(spannableShow);
        span.append("，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。"
                +"\n如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。");
        return span;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bindings; a second unbind throws IllegalStateException from the binding
        // class.
        unbinder.unbind();

    }
    /**
     * Setter for the listener used by the acknowledge and agree clicks.
     */
    public void DisagressListener(PrivacyListener mPrivacyListener) {
        this.mPrivacyListener = mPrivacyListener;
    }

    /**
     * Span that holds the URL to open when the link text is tapped.
     */
    private class ClickableSpanImpl extends ClickableSpan {
        private String protocolUrl;

        public ClickableSpanImpl(String url) {
            protocolUrl = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            Intent intent = new Intent(App.getAppContext(), AndroidWebViewActivity.class);
            intent.putExtra("url", protocolUrl);
            // The activity is started from the application context rather than an activity, which
            // is why FLAG_ACTIVITY_NEW_TASK is required.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getAppContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Removes the default link underline; the colour comes from the separate
            // ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    }
}
