/*
 * A FrameLayout that turns a numeric server score into a row of one to five star views.
 * Construction inflates the score layout and keeps references to its five stars. setScore maps the
 * score to a star count in 5-point bands from 80 up and then marks that many stars visible.
 */
package com.free.fast.vpn.unblock.secure.proxy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.free.fast.vpn.unblock.secure.proxy.R;

public class ScoreView extends FrameLayout {

    /**
     * setScore only ever sets VISIBLE and never hides a star. Any star that is already showing,
     * from the layout or an earlier call, stays shown.
     */
    public View star1, star2, star3, star4,star5;

    public ScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);

    }


    public ScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(@NonNull Context context){
        LayoutInflater.from(context).inflate(R.layout.view_score_layout,this);
        star1 = findViewById(R.id.ivStar1);
        star2 = findViewById(R.id.ivStar2);
        star3 = findViewById(R.id.ivStar3);
        star4 = findViewById(R.id.ivStar4);
        star5 = findViewById(R.id.ivStar5);
    }



    /**
     * Thresholds: 95 or more gives five stars, 90 gives four, 85 gives three, 80 gives two, and
     * anything lower, including negative scores, gives one. For example, a ServerBean score of 70
     * shows one star.
     */
    public void setScore(double score) {
        if(score >= 95){
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.VISIBLE);
            star5.setVisibility(View.VISIBLE);
        }else if(score >= 90){
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.VISIBLE);
        }else if(score >= 85){
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);

        }else if(score >= 80){
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
        }else{
            star1.setVisibility(View.VISIBLE);
        }
    }
}
