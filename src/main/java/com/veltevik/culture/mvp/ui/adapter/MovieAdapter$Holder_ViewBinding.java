/*
 * Fills the view fields of a MovieAdapter row holder from an inflated row view, and clears them
 * again when asked. The constructor looks up each of the seven views by resource id in source and
 * assigns it to the matching holder field. unbind detaches the holder and nulls the same fields.
 * The holder's fields can only be read after binding, and unbind succeeds only once.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;

public class MovieAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private MovieAdapter.Holder target;

  @UiThread
  public MovieAdapter$Holder_ViewBinding(MovieAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup needs the view to exist in source with the given type; the quoted field name
    // only describes the failure when it does not.
    target.ivMovieCover = Utils.findRequiredViewAsType(source, R.id.iv_movie_cover, "field 'ivMovieCover'", ShapeImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.btnSelectSeat = Utils.findRequiredViewAsType(source, R.id.btn_select_seat, "field 'btnSelectSeat'", TextView.class);
    target.tvMovieTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_time, "field 'tvMovieTime'", TextView.class);
    target.tvMovieDirector = Utils.findRequiredViewAsType(source, R.id.tv_movie_director, "field 'tvMovieDirector'", TextView.class);
    target.tvMovieMainActor = Utils.findRequiredViewAsType(source, R.id.tv_movie_main_actor, "field 'tvMovieMainActor'", TextView.class);
    target.tvMovieInlandTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_inland_time, "field 'tvMovieInlandTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieAdapter.Holder target = this.target;
    // A second call fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMovieCover = null;
    target.tvMovieName = null;
    target.btnSelectSeat = null;
    target.tvMovieTime = null;
    target.tvMovieDirector = null;
    target.tvMovieMainActor = null;
    target.tvMovieInlandTime = null;
  }
}
