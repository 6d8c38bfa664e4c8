/*
 * Connects a SearchBookActivity to its layout with Butter Knife. The constructor looks up the
 * search text field, the delete icon, the cancel text and the result list by resource id and
 * stores them in the activity's fields. It also routes clicks on the icon and on the cancel text
 * to the activity's single onViewClicked method. unbind reverses all of this, clearing the fields
 * and the listeners, and it works only once per binding; a second call throws.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;

public class SearchBookActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how it detects a repeated call.
   */
  private SearchBookActivity target;

  /**
   * Keeps the delete icon so unbind can remove the click listener set on it.
   */
  private View view7f080167;

  private View view7f0800f3;

  @UiThread
  public SearchBookActivity_ViewBinding(SearchBookActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched
    // and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBookActivity_ViewBinding(final SearchBookActivity target, View source) {
    this.target = target;

    View view;
    target.evBookContent = Utils.findRequiredViewAsType(source, R.id.ev_book_content, "field 'evBookContent'", EditText.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_book_delete, "field 'ivBookDelete' and method 'onViewClicked'");
    target.ivBookDelete = Utils.castView(view, R.id.iv_book_delete, "field 'ivBookDelete'", ImageView.class);
    view7f080167 = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_cancel, "field 'tvBookCancel' and method 'onViewClicked'");
    target.tvBookCancel = Utils.castView(view, R.id.tv_book_cancel, "field 'tvBookCancel'", TextView.class);
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvBookSearch = Utils.findRequiredViewAsType(source, R.id.lv_book_search, "field 'lvBookSearch'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evBookContent = null;
    target.ivBookDelete = null;
    target.tvBookCancel = null;
    target.lvBookSearch = null;

    // The kept view references are still valid here because only the activity's fields were
    // cleared above.
    view7f080167.setOnClickListener(null);
    view7f080167 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
