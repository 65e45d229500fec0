/*
 * A FrameLayout that fills a bottom slot with a home-navigation ad and slides it into view.
 * Construction inflates the shared container layout and keeps its ad_container slot.
 * onFinishInflate triggers loadAndShowAd, which skips the layout-editor preview. It renders a
 * valid cached result at once or asks AdManager to load one, passing an AdLoadListener that holds
 * this view. The loadingAds flag stops a second request from this instance. renderAd replaces the
 * slot's contents and, only for a placeholder or native result, makes the view visible with a
 * slide-up animation.
 */
package com.free.fast.vpn.unblock.secure.proxy.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;

import app.ads.AdManager;

import logging.AdLog;

import admob.AdPlaceholder;
import adcache.AdResult;
import admob.NativeAdResult;

public class SmallNativeBannerAdView extends FrameLayout  {

    public ViewGroup adContainer;

    /**
     * Set to true just before loadAd is called and never set back to false in this class, so each
     * instance requests a load at most once unless other code resets it.
     */
    public boolean loadingAds;

    public SmallNativeBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }


    public SmallNativeBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(@NonNull Context context){
        LayoutInflater.from(context).inflate(R.layout.ad_native_layout_container,this);
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdLog.debug( "onAttachedToWindow");
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdLog.debug( "onDetachedFromWindow");
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        AdLog.debug( "onFinishInflate");
        loadAndShowAd();
    }

    private void loadAndShowAd() {
        AdLog.debug( "loadAndShowAd loadingAds = " + loadingAds);
        // In the layout editor isInEditMode is true, so AdManager is never touched while
        // previewing.
        if(!isInEditMode()){
            final AdPlace place = AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_HOME_NAV);
            if(place != null && !loadingAds){
                try{
                    AdResult result = AdManager.getInstance().takeCachedAd(place);
                    if (result != null && result.isValid()){
                        renderAd(result);
                    }else{
                        loadingAds = true;
                        // The listener receives this view and the resolved place, which is how a
                        // finished load can reach this instance later.
                        AdManager.getInstance().loadAd(AdPlace.AD_PLACE_HOME_NAV, new AdLoadListener(this,place));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }

    }

    public final void renderAd(AdResult result) {
        adContainer.removeAllViews();
        if(result instanceof AdPlaceholder){
            LayoutInflater.from(getContext()).inflate(R.layout.view_ad_small_layout, adContainer);
        }else if (result instanceof NativeAdResult){
            NativeAdResult nativeResult = (NativeAdResult) result;
            ViewGroup parent = adContainer;
            if(nativeResult.view != null){
                parent.addView(nativeResult.view);
            }
        }else {
            // Unknown result types leave the slot cleared and skip showWithAnimation, so
            // visibility is left unchanged.
            return;
        }
        showWithAnimation();
    }

    /**
     * Called after every successful render, so each new ad replays the slide-up animation.
     */
    public final void showWithAnimation(){
        setVisibility(VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(getContext(),
                R.anim.slide_up_800);
        startAnimation(bottomUp);
    }

}
