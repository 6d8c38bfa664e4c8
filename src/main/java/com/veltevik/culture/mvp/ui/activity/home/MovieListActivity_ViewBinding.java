/*
 * Binds the views of a MovieListActivity into its fields and wires the back and search icons to
 * onViewClicked, then undoes both on unbind. Views that carry a click are looked up as plain
 * views, cast to the field type and kept in view7f090821 and view7f090824, so unbind can later
 * remove their listeners. Views without a click are looked up directly with their type.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;

public class MovieListActivity_ViewBinding implements Unbinder {
  private MovieListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f090821;

  private View view7f090824;

  @UiThread
  public MovieListActivity_ViewBinding(MovieListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieListActivity_ViewBinding(final MovieListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_movie_back, "field 'ivMovieBack' and method 'onViewClicked'");
    target.ivMovieBack = Utils.castView(view, R.id.iv_movie_back, "field 'ivMovieBack'", ImageView.class);
    view7f090821 = view;
    // DebouncingOnClickListener filters rapid repeated clicks and forwards the rest to doClick,
    // which passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbCinema = Utils.findRequiredViewAsType(source, R.id.rb_cinema, "field 'rbCinema'", RadioButton.class);
    target.rbMovie = Utils.findRequiredViewAsType(source, R.id.rb_movie, "field 'rbMovie'", RadioButton.class);
    target.rgMovie = Utils.findRequiredViewAsType(source, R.id.rg_movie, "field 'rgMovie'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_movie_search, "field 'ivMovieSearch' and method 'onViewClicked'");
    target.ivMovieSearch = Utils.castView(view, R.id.iv_movie_search, "field 'ivMovieSearch'", ImageView.class);
    view7f090824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMovie = Utils.findRequiredViewAsType(source, R.id.lv_movie, "field 'lvMovie'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieListActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMovieBack = null;
    target.rbCinema = null;
    target.rbMovie = null;
    target.rgMovie = null;
    target.ivMovieSearch = null;
    target.lvMovie = null;

    // Listeners are removed from the held views because the activity's fields are already null
    // here, and each anonymous listener still holds the activity.
    view7f090821.setOnClickListener(null);
    view7f090821 = null;
    view7f090824.setOnClickListener(null);
    view7f090824 = null;
  }
}
