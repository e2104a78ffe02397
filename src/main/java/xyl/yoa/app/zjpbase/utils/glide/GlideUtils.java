/*
 * Loads images into an ImageView with Glide, through one shared instance. Every load overload ends
 * in the Object-path variant. It first registers any progress listener for a String path with
 * ProgressManager, then builds the request in loadImage. That request caches all data on disk,
 * adds optional placeholder and error drawables, picks a scale mode from a RequestOptionsCode
 * name, and applies an optional bitmap transformation. A private target tells the registered
 * listener the load is complete on success or failure and then removes it, so a listener lives
 * from registration until its load ends.
 */
package xyl.yoa.app.zjpbase.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import xyl.yoa.app.zjpbase.utils.glide.progress.OnProgressListener;
import xyl.yoa.app.zjpbase.utils.glide.progress.ProgressManager;
import xyl.yoa.app.zjpbase.utils.glide.transformation.RadiusTransformation;

public class GlideUtils {
    private static GlideUtils glideUtils;

    /**
     * Scale modes chosen by a string code; matching is exact and case-sensitive against the
     * constant names, so a caller must pass e.g. "CircleCrop".
     */
    public enum RequestOptionsCode{

        CenterCrop("CenterCrop"),
        CircleCrop("CircleCrop"),
        FitCenter("FitCenter"),
        CenterInside("CenterInside"),

        ;

        private String alias;

        RequestOptionsCode(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }

        /**
         * Returns the alias of the constant whose name equals name; if none matches, the input
         * itself comes back, with null turned into an empty string. Example: "FitCenter" gives
         * "FitCenter", "Foo" gives "Foo".
         */
        public static String getAlias(String name){
            String stringAlias= TextUtils.isEmpty(name)?"":name;
            RequestOptionsCode[] code=values();
            for (RequestOptionsCode requestOptionsCode : code) {
                if (TextUtils.equals(name,requestOptionsCode.name())){
                    stringAlias=requestOptionsCode.getAlias();
                    break;
                }
            }
            return stringAlias;
        }

        /**
         * Returns null when no constant's name matches, null input included.
         */
        public static RequestOptionsCode getEnum(String name){
            RequestOptionsCode requestOptionsCode=null;
            RequestOptionsCode[] code=values();
            for (RequestOptionsCode value : code) {
                if (TextUtils.equals(name,value.name())){
                    requestOptionsCode=value;
                    break;
                }
            }
            return requestOptionsCode;
        }

        /**
         * These compare with name(), not the alias; each alias equals its name, so either would
         * match the same codes.
         */
        public static boolean isCenterCrop(String alias){
            return TextUtils.equals(CenterCrop.name(),alias);
        }

        public static boolean isCircleCrop(String alias){
            return TextUtils.equals(CircleCrop.name(),alias);
        }

        public static boolean isFitCenter(String alias){
            return TextUtils.equals(FitCenter.name(),alias);
        }

        public static boolean isCenterInside(String alias){
            return TextUtils.equals(CenterInside.name(),alias);
        }

    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static GlideUtils getInstance(){
        if (glideUtils==null){
            glideUtils =new GlideUtils();
        }
        return glideUtils;
    }

    public void load(Context context, ImageView view, String imagePath,String code){
        // Zero resource ids make loadImage add no placeholder and no error drawable.
        load(context,view,imagePath,0,0,code);
    }


    public void load(Context context, ImageView view, String imagePath,int placeholderResourceId,int errorResourceId,String code){
        // Radius 0 makes the next overload skip the RadiusTransformation.
        load(context, view, imagePath, placeholderResourceId, errorResourceId,0,code);

    }

    public void load(Context context, ImageView view, String imagePath,int placeholderResourceId,int errorResourceId,int radius,String code){
        // A null listener is passed on; ProgressManager.addListener returns early on null, so
        // nothing is registered.
        load(context, view, imagePath, placeholderResourceId, errorResourceId,radius,code,null);

    }

    /**
     * A RadiusTransformation is built here only when radius is not 0.
     */
    public void load(Context context, ImageView view, String imagePath,int placeholderResourceId,int errorResourceId,int radius,String code,OnProgressListener onProgressListener){
        load(context, view, imagePath, placeholderResourceId, errorResourceId,radius!=0?new RadiusTransformation(context,radius):null,code,onProgressListener);

    }

    /**
     * Registration runs before loadImage so the listener is already in ProgressManager's map when
     * the request starts and when the target finishes; non-String paths register nothing.
     */
    public void load(Context context, ImageView view, Object imagePath,int placeholderResourceId,int errorResourceId,Transformation<Bitmap> transformation,String code,OnProgressListener onProgressListener){
        listener(imagePath,onProgressListener)
                .loadImage(context, view, imagePath, placeholderResourceId, errorResourceId,transformation,code);
    }

    //带回调函数
    public void load(Context context, ImageView view, String imagePath,int placeholderResourceId,int errorResourceId,String code,OnProgressListener onProgressListener){
       // Passes no transformation, like radius 0, but with a progress listener.
       load(context, view, imagePath, placeholderResourceId, errorResourceId,null,code,onProgressListener);

    }


    protected GlideUtils loadImage(Context context, ImageView view, Object obj, int placeholderResourceId, int errorResourceId,Transformation<Bitmap> transformation,String code){

        // Any non-String path becomes null, so Glide is given a null model and the target's url is
        // null, which makes its listener lookups return null.
        String imagePath= obj instanceof String?(String) obj:null;

        RequestBuilder<Drawable> builder= Glide.with(context)
            .asDrawable()
            .load(imagePath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)   ;

        if (placeholderResourceId!=0){
            builder=builder.placeholder(placeholderResourceId);
        }
        if(errorResourceId!=0){
            builder.error(errorResourceId);
        }

        // apply merges in getOptions, whose skipMemoryCache(true) makes each load bypass the
        // memory cache and rely on the disk cache or the network.
        builder.apply(getOptions(code));

        // With a null transformation the builder is used as it is.
        RequestBuilder<Drawable> requestBuilder=transformation!=null?builder.transform(transformation):builder;

        requestBuilder
                .into(new GlideImageViewTarget(view,imagePath));

        return this;

    }


    /**
     * Keys the listener by the exact path string; the target looks it up with the same string.
     */
    public GlideUtils listener(Object imagePath, OnProgressListener onProgressListener){
        if (imagePath instanceof String){
            ProgressManager.addListener((String) imagePath,onProgressListener);
        }
        return this;

    }

    /**
     * Keeps the path string so it can find, notify and remove the matching progress listener when
     * the load ends.
     */
    private class GlideImageViewTarget extends DrawableImageViewTarget{
        String url;

        GlideImageViewTarget(ImageView view ,String url) {
            super(view);
            this.url=url;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {

            OnProgressListener progressListener=ProgressManager.getProgressListener(url);
            if (progressListener!=null){
                // Failure is also reported as complete at 100 percent with zero byte counts, and
                // the listener is then removed so it is not called again for this URL.
                progressListener.onProgress(true,100,0,0);
                ProgressManager.removeListener(url);
            }
            super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

            // Same finish step as on failure: a final 100 percent update, then removal.
            OnProgressListener progressListener=ProgressManager.getProgressListener(url);
            if (progressListener!=null){
                progressListener.onProgress(true,100,0,0);
                ProgressManager.removeListener(url);
            }
            super.onResourceReady(resource, transition);
        }


    }


    /**
     * The four codes are distinct, so at most one scale option is set; a null or unknown code
     * leaves only the caching settings.
     */
    protected RequestOptions getOptions(String code) {
        RequestOptions options=new RequestOptions();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL) ;
        if (RequestOptionsCode.isCenterCrop(code)){
            options.centerCrop();
        }
        if (RequestOptionsCode.isCircleCrop(code)){
            options.circleCrop();
        }
        if (RequestOptionsCode.isFitCenter(code)){
            options.fitCenter();
        }
        if (RequestOptionsCode.isCenterInside(code)){
            options.centerInside();
        }
        return options;
    }
}
