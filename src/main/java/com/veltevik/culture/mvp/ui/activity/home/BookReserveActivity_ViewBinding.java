/*
 * Connects BookReserveActivity's annotated fields to views found under a root view, failing if any
 * required id is missing or has the wrong type. The select-book, submit and add-row views also get
 * debouncing click listeners that forward to the activity's onClick, where the view id chooses the
 * action. unbind nulls every field and listener and can run only once, so the activity must not
 * use those fields afterwards.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.EditTextWithDel;
import com.veltevik.culture.widget.TitleBarView;

public class BookReserveActivity_ViewBinding implements Unbinder {
    private BookReserveActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View view7f090f24;
    private View view7f090503;
    private View view7f090f0e;

    @UiThread
    public BookReserveActivity_ViewBinding(BookReserveActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the layout
        // must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookReserveActivity_ViewBinding(final BookReserveActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        // Looked up once as a plain View, so the same reference serves both the typed field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_select_book, "field 'tvSelectBook' and method 'onClick'");
        target.tvSelectBook = Utils.castView(view, R.id.tv_select_book, "field 'tvSelectBook'", TextView.class);
        view7f090f24 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAddBook = Utils.findRequiredViewAsType(source, R.id.ll_add_book, "field 'llAddBook'", LinearLayout.class);
        target.tvReserveName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_name, "field 'tvReserveName'", EditTextWithDel.class);
        target.tvReservePhone = Utils.findRequiredViewAsType(source, R.id.tv_reserve_phone, "field 'tvReservePhone'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.btn_reserve_commit, "field 'btnReserveCommit' and method 'onClick'");
        target.btnReserveCommit = Utils.castView(view, R.id.btn_reserve_commit, "field 'btnReserveCommit'", Button.class);
        view7f090503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvContactBusiness = Utils.findRequiredViewAsType(source, R.id.tv_contact_business, "field 'tvContactBusiness'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reserve_add, "field 'tvReserveAdd' and method 'onClick'");
        target.tvReserveAdd = Utils.castView(view, R.id.tv_reserve_add, "field 'tvReserveAdd'", TextView.class);
        view7f090f0e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookReserveActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.tvSelectBook = null;
        target.llAddBook = null;
        target.tvReserveName = null;
        target.tvReservePhone = null;
        target.btnReserveCommit = null;
        target.tvContactBusiness = null;
        target.tvReserveAdd = null;

        // Removing the listeners means the views no longer reference the activity through these
        // anonymous classes.
        view7f090f24.setOnClickListener(null);
        view7f090f24 = null;
        view7f090503.setOnClickListener(null);
        view7f090503 = null;
        view7f090f0e.setOnClickListener(null);
        view7f090f0e = null;
    }
}
