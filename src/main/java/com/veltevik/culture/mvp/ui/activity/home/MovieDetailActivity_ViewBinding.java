/*
 * Looks up the views of a MovieDetailActivity and stores them in its annotated fields, then clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Each lookup fails if the id is missing or the view has
 * another type, and the error message names the field.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;

public class MovieDetailActivity_ViewBinding implements Unbinder {
  private MovieDetailActivity target;

  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MovieDetailActivity_ViewBinding(MovieDetailActivity target, View source) {
    this.target = target;

    // Only views of the activity layout are bound here; the synopsis views come from the list
    // header and are assigned by addHeader.
    target.ivMovieBg = Utils.findRequiredViewAsType(source, R.id.iv_movie_bg, "field 'ivMovieBg'", ImageView.class);
    target.ivMovieBack = Utils.findRequiredViewAsType(source, R.id.iv_movie_back, "field 'ivMovieBack'", ImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.ivMovieCover = Utils.findRequiredViewAsType(source, R.id.iv_movie_cover, "field 'ivMovieCover'", ImageView.class);
    target.lvMovieStore = Utils.findRequiredViewAsType(source, R.id.lv_movie_store, "field 'lvMovieStore'", CustomRecyclerView.class);
    target.tvMovieTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_time, "field 'tvMovieTime'", TextView.class);
    target.tvMovieDirector = Utils.findRequiredViewAsType(source, R.id.tv_movie_director, "field 'tvMovieDirector'", TextView.class);
    target.tvMovieMainActor = Utils.findRequiredViewAsType(source, R.id.tv_movie_main_actor, "field 'tvMovieMainActor'", TextView.class);
    target.tvMovieInlandTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_inland_time, "field 'tvMovieInlandTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, the activity's bound view fields are null, so code that runs later must not
    // use them.
    target.ivMovieBg = null;
    target.ivMovieBack = null;
    target.tvMovieName = null;
    target.ivMovieCover = null;
    target.lvMovieStore = null;
    target.tvMovieTime = null;
    target.tvMovieDirector = null;
    target.tvMovieMainActor = null;
    target.tvMovieInlandTime = null;
  }
}
