// Stand-in for RichText (com.zzhoujay.richtext, not served): renders HTML into a TextView with Html.fromHtml, loads its
// images with Glide and reports taps on them.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

public final class RichText {
    private final TextView textView;
    private final List<CustomTarget<Bitmap>> targets = new ArrayList<>();

    private RichText(TextView textView) {
        this.textView = textView;
    }

    /** Images are cached by Glide, in its own cache directory. */
    public static void initCacheDir(Context context) {
    }

    public static Builder from(String html) {
        return new Builder(html);
    }

    /** Stops the image loads still running. */
    public void clear() {
        for (CustomTarget<Bitmap> target : targets) {
            Glide.with(textView.getContext().getApplicationContext()).clear(target);
        }
        targets.clear();
    }

    public static final class Builder {
        private final String html;
        private OnImageClickListener imageClickListener;

        private Builder(String html) {
            this.html = html;
        }

        public Builder imageClick(OnImageClickListener imageClickListener) {
            this.imageClickListener = imageClickListener;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(textView);
            SpannableStringBuilder text = new SpannableStringBuilder(
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, richText::loadImage, null));
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            List<String> urls = new ArrayList<>();
            for (ImageSpan image : images) {
                urls.add(image.getSource());
            }
            for (int i = 0; i < images.length; i++) {
                int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (imageClickListener != null) {
                            imageClickListener.imageClicked(urls, position);
                        }
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(text);
            return richText;
        }
    }

    /** An empty drawable for the image's place; it takes the picture, scaled to the text's width, once Glide has it. */
    private Drawable loadImage(String source) {
        ImageHolder holder = new ImageHolder();
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available <= 0) {
                    available = textView.getResources().getDisplayMetrics().widthPixels;
                }
                int width = Math.min(available, bitmap.getWidth());
                int height = bitmap.getHeight() * width / Math.max(1, bitmap.getWidth());
                holder.picture = new BitmapDrawable(textView.getResources(), bitmap);
                holder.picture.setBounds(0, 0, width, height);
                holder.setBounds(0, 0, width, height);
                // lays the text out again around the image's new size
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                holder.picture = null;
            }
        };
        targets.add(target);
        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(source).into(target);
        return holder;
    }

    private static final class ImageHolder extends Drawable {
        Drawable picture;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
