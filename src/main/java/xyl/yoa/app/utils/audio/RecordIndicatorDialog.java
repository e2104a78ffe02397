/*
 * Full-screen indicator dialog shown while a voice message is recorded. It switches between three
 * hint areas: the recording animation, the cancel hint and the too-short hint. Its inner
 * VolumeDialogHandler handles the message codes that ConversationMessageVoiceHelper sends, to swap
 * the volume image, show the seconds left, and close the dialog at the maximum length. Views are
 * looked up in onCreate, so the hint methods have no effect before the dialog has been created.
 */
package xyl.yoa.app.utils.audio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import xyl.yoa.app.R;

/**
 * 语音录制时的指示Dialog
 */
public class RecordIndicatorDialog extends Dialog{

    private Context context;

    private RelativeLayout voice_rcd_hint_anim_area = null;
    private RelativeLayout voice_rcd_hint_cancel_area = null;
    private RelativeLayout voice_rcd_hint_short_area = null;
    private TextView voice_rcd_hint_text = null;
    private ImageView volumeImageView = null;

	private OnRecordChangeListener onRecordChangeListener;

    public RecordIndicatorDialog(Context context) {
        super(context, R.style.like_toast_dialog_style);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.voice_rcd_hint_window, null);
        volumeImageView = (ImageView) v.findViewById(R.id.voice_rcd_hint_anim);
        voice_rcd_hint_anim_area = (RelativeLayout) v.findViewById(R.id.voice_rcd_hint_anim_area);
        voice_rcd_hint_cancel_area = (RelativeLayout) v.findViewById(R.id.voice_rcd_hint_cancel_area);
        voice_rcd_hint_short_area = (RelativeLayout) v.findViewById(R.id.voice_rcd_hint_short_area);
        voice_rcd_hint_text = (TextView) v.findViewById(R.id.voice_rcd_hint_text);
        setContentView(v, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
        getWindow().getAttributes().gravity = Gravity.CENTER;

	    // One short buzz on creation: the pattern {0, 80} means no delay and then 80 ms of
	    // vibration, and repeat index -1 plays it only once.
	    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	    long[] pattern = {0, 80};
	    vibrator.vibrate(pattern, -1);

    }

    /**
     * 显示取消的指示
     */
    public void cancelRecord(){
        // Only toggles the views; it neither stops the recorder nor deletes the file.
        if(voice_rcd_hint_anim_area != null){
            voice_rcd_hint_anim_area.setVisibility(View.GONE);
        }
        if(voice_rcd_hint_cancel_area != null){
            voice_rcd_hint_cancel_area.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示录制中的指示
     */
    public void recording(){
        // Brings back the animation area after a cancel hint; the too-short area is left as it is.
        if(voice_rcd_hint_anim_area != null){
            voice_rcd_hint_anim_area.setVisibility(View.VISIBLE);
        }
        if(voice_rcd_hint_cancel_area != null){
            voice_rcd_hint_cancel_area.setVisibility(View.GONE);
        }
    }

    /**
     * 时间太短的指示
     */
    public void timeTooShort(){
        if(voice_rcd_hint_cancel_area != null){
            voice_rcd_hint_cancel_area.setVisibility(View.GONE);
        }
        if(voice_rcd_hint_anim_area != null){
            voice_rcd_hint_anim_area.setVisibility(View.GONE);
        }
        if(voice_rcd_hint_short_area != null){
            voice_rcd_hint_short_area.setVisibility(View.VISIBLE);
        }

        // The too-short hint stays up for one second, then the dialog dismisses itself on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RecordIndicatorDialog.this.dismiss();
            }
        }, 1000);
    }

	/**
	 * 语音变化监听
	 */
	public void setOnRecordChangeListener(OnRecordChangeListener listener) {
		onRecordChangeListener = listener;
	}

	//音量及录制时长的消息处理
    public class VolumeDialogHandler extends Handler {
        /**
         * Volume codes 0 to 6 are also used as indexes into res, so their order must match
         * chat_amp1 to chat_amp7.
         */
        public static final int MESSAGE_KEY_MIC_1 = 0;
        public static final int MESSAGE_KEY_MIC_2 = 1;
        public static final int MESSAGE_KEY_MIC_3 = 2;
        public static final int MESSAGE_KEY_MIC_4 = 3;
        public static final int MESSAGE_KEY_MIC_5 = 4;
        public static final int MESSAGE_KEY_MIC_6 = 5;
        public static final int MESSAGE_KEY_MIC_7 = 6;
		public static final int MEDIA_RECORD_MAX_DURATION_REACHED = 99;
		public static final int MEDIA_RECORD_MAX_DURATION_COUNT = 98;

        /**
         * As a Handler, it runs on the looper of the thread that creates it and touches views, so
         * it belongs on the main thread; volume codes assume onCreate has already set
         * volumeImageView.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_KEY_MIC_1:
                case MESSAGE_KEY_MIC_2:
                case MESSAGE_KEY_MIC_3:
                case MESSAGE_KEY_MIC_4:
                case MESSAGE_KEY_MIC_5:
                case MESSAGE_KEY_MIC_6:
                case MESSAGE_KEY_MIC_7:
                    volumeImageView.setImageResource(res[msg.what]);
                    break;
	            // Sent by the helper when its tick count reaches 61; the listener, if set, runs
	            // before the dialog is dismissed.
	            case MEDIA_RECORD_MAX_DURATION_REACHED:
		            if(RecordIndicatorDialog.this.onRecordChangeListener != null){
			            onRecordChangeListener.maxRecordDuration();
		            }
		            RecordIndicatorDialog.this.dismiss();
		            break;
				// msg.obj must be a String holding a whole number, as the helper's countdown sends
				// (10 down to 1); it is parsed back to an int for the chatfooter_rcd_count format.
				case MEDIA_RECORD_MAX_DURATION_COUNT:
					if(RecordIndicatorDialog.this.voice_rcd_hint_text != null){
						voice_rcd_hint_text.setText(context.getString(R.string.chatfooter_rcd_count,
                                Integer.parseInt((String)msg.obj)));
					}
					break;
            }
        }
    }

	/**
	 * 根据分贝值设置录音的动画效果
	 */
	private static final int res[] = {
			R.drawable.chat_amp1, R.drawable.chat_amp2, R.drawable.chat_amp3,
			R.drawable.chat_amp4, R.drawable.chat_amp5, R.drawable.chat_amp6,
			R.drawable.chat_amp7
	};

	/**
	 * Implemented by the caller to react when a recording reaches the maximum length.
	 */
	public interface OnRecordChangeListener{
	    public void maxRecordDuration();
    }
}
