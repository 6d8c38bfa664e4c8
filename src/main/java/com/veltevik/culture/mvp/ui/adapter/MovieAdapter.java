/*
 * Shows MovieBean records as cards in a RecyclerView and opens a detail page when a card is
 * tapped. createHolder inflates the card layout and wraps it in Holder, whose views ButterKnife
 * fills. bindViewHolder then copies one MovieBean from the inherited lists into those views. The
 * tapped item reaches MovieDetailActivity as a Parcelable inside a Bundle.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.GlideUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.CustomRecyclerAdapter;
import com.veltevik.culture.widget.ShapeImageView;

/**
 * 电影列表
 */
public class MovieAdapter extends CustomRecyclerAdapter<MovieBean> {
    public MovieAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false resolves the layout's own LayoutParams against
        // the RecyclerView but leaves attaching the view to the RecyclerView itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.adapter_movie, parent, false);
        return new MovieAdapter.Holder(mView);
    }

    @Override
    protected void bindViewHolder(int position, RecyclerView.ViewHolder holders) {
        MovieAdapter.Holder holder = (MovieAdapter.Holder) holders;
        // position indexes the inherited lists directly, so it must lie within its bounds.
        MovieBean item = lists.get(position);
        GlideUtils.load(context,holder.ivMovieCover,item.getImg(),R.mipmap.movie_default);
        holder.tvMovieName.setText(item.getFilm_name());
        // Joins three fields with slashes after a minutes suffix; for example, a duration of 120
        // gives "120分钟/" followed by the country and the film type.
        holder.tvMovieTime.setText(item.getDuration()+"分钟"+"/"+item.getCountry()+"/"+item.getFilm_type());
        holder.tvMovieDirector.setText("导演："+item.getDirector());
        holder.tvMovieMainActor.setText("主演："+item.getMain_actor());
        holder.tvMovieInlandTime.setText(DateUtil.getYMDLine(item.getInland_premiere_time())+" 上映");
        // Each bind sets a new listener that replaces the old one, so a recycled row opens the
        // item it currently shows.
        holder.itemView.setOnClickListener(v->{
            Bundle mBundle = new Bundle();
            // The receiving activity must read the parcel back under this same key.
            mBundle.putParcelable("",item);
            UiUtils.jumpToPage(context, MovieDetailActivity.class,mBundle);
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_movie_cover)
        ShapeImageView ivMovieCover;
        @BindView(R.id.tv_movie_name)
        TextView tvMovieName;
        @BindView(R.id.btn_select_seat)
        TextView btnSelectSeat;
        @BindView(R.id.tv_movie_time)
        TextView tvMovieTime;
        @BindView(R.id.tv_movie_director)
        TextView tvMovieDirector;
        @BindView(R.id.tv_movie_main_actor)
        TextView tvMovieMainActor;
        @BindView(R.id.tv_movie_inland_time)
        TextView tvMovieInlandTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
