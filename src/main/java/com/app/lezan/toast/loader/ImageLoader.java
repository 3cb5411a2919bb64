/*
 * Puts images into views. URLs go through Glide, whose request follows the view's screen lifecycle
 * and replaces any earlier request on the same view; resource ids are set at once. load shows the
 * image as the view's background instead of its content.
 */
package com.app.lezan.toast.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The app's one image loader: URLs through Glide (bound to the view's lifecycle), resource ids
 * directly.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    /** Loads the image as the view's background. */
    public void load(Context context, String url, View view) {
        Glide.with(view).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // A failed load leaves the current background unchanged.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            // Called when Glide releases the image and the view must stop showing it, so the
            // placeholder replaces it; when no placeholder is set, that is null.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                view.setBackground(placeholder);
            }
        });
    }
}
