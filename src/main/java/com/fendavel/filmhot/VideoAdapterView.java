/*
 * Fills each list row with a video's title and a thumbnail loaded by Picasso from its image URL.
 * Tapping a row opens PlayerVideo, passing that Video in the extras under "videoData". The adapter
 * keeps the caller's list itself, so the row count and contents follow whatever the owning
 * activity adds, once it calls notifyDataSetChanged.
 */
package com.fendavel.filmhot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoAdapterView extends RecyclerView.Adapter<VideoAdapterView.ViewHolder> {

    private List<Video>  allVideosHindiPlay;
    private Context contextHindiPlay;

    public VideoAdapterView(Context context,List<Video> videosHindiPlay)
    {
        // The list is stored as given, not copied, which is what lets the activities add items
        // after construction.
        allVideosHindiPlay=videosHindiPlay;
        contextHindiPlay=context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.video_viewvideo,parent,false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.titleHindiPlay.setText(allVideosHindiPlay.get(position).getTitle());
        Picasso.get().load(allVideosHindiPlay.get(position).getImageUrl()).into(holder.videoImageHindiPlay);
        // The listener captures the position of this bind, so a click opens the video that was at
        // that index when the row was bound.
        holder.itemViewHindiPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // putSerializable takes the Video as it is, since Video implements Serializable.
                bundle.putSerializable("videoData",allVideosHindiPlay.get(position));
                // "videoData" must match the key PlayerVideo reads, or PlayerVideo fails when it
                // reads the extra.
                Intent intent=new Intent(contextHindiPlay,PlayerVideo.class);
                intent.putExtras(bundle);
                // Starting the activity from the clicked view's context keeps the launch tied to
                // the screen that shows the row.
                view.getContext().startActivity(intent);


            }
        });

    }

    @Override
    public int getItemCount() {
        return allVideosHindiPlay.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{
        ImageView videoImageHindiPlay;
        TextView titleHindiPlay;
        View itemViewHindiPlay;
        public ViewHolder(View itemView) {
            super(itemView);
            videoImageHindiPlay=itemView.findViewById(R.id.videoThumbnailHindiPlay);
            titleHindiPlay=itemView.findViewById(R.id.videoTitleHindiPlay);
            itemViewHindiPlay=itemView;
        }
    }

}
