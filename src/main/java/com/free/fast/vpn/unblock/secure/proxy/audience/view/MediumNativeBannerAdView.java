/*
 * A FrameLayout that shows an already cached ad for the report-navigation placement once it has
 * been inflated from XML. Each constructor inflates the shared container layout into this view and
 * keeps its ad_container slot. onFinishInflate calls loadAndShowAd, which asks AdManager for the
 * placement and its cached result and renders it only when the result is non-null and valid. No
 * network load is started here, so without a valid cached ad nothing is added. renderAd clears the
 * slot, then inflates the local medium layout for a placeholder result or adds the native ad's own
 * view.
 */
package com.free.fast.vpn.unblock.secure.proxy.audience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MediumNativeBannerAdView extends FrameLayout  {

    /**
     * Slot that renderAd empties and refills; it is assigned during construction.
     */
    public ViewGroup adContainer;


    public MediumNativeBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);

    }


    public MediumNativeBannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);

    }

    /**
     * Must run in both constructors, because onFinishInflate comes later and renderAd dereferences
     * adContainer.
     */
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
        AdLog.debug( "showAd");
        final AdPlace place = AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_REPORT_NAV);
        if(place != null){
            AdResult result = AdManager.getInstance().takeCachedAd(place);
            // A missing or invalid cached result is dropped without requesting a new load, leaving
            // the view as the layout declared it.
            if (result != null && result.isValid()){
                renderAd(result);
            }
        }
    }

    public final void renderAd(AdResult result) {
        // Clearing first keeps repeated renders from stacking one ad on top of another.
        adContainer.removeAllViews();
        if(result instanceof AdPlaceholder){
            setVisibility(View.VISIBLE);
            LayoutInflater.from(getContext()).inflate(R.layout.view_ad_medium_layout, adContainer);
        }else if (result instanceof NativeAdResult){
            setVisibility(View.VISIBLE);
            NativeAdResult nativeResult = (NativeAdResult) result;
            ViewGroup parent = adContainer;
            // A NativeAdResult without a view still makes this view visible, but the slot stays
            // empty.
            if(nativeResult.view != null){
                parent.addView(nativeResult.view);
            }
        }
    }

}
