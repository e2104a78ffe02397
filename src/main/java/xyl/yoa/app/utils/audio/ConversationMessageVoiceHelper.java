/*
 * Records a voice message from the microphone into an AMR file and, when a dialog handler is
 * supplied, drives a recording indicator with volume levels and a countdown. startRecording
 * creates the file and the recorder. Only when a handler is present does it also start a
 * background thread that samples loudness every 200 ms and a per-second ticker on the calling
 * thread's looper. stopRecording ends the thread, releases the recorder and stops the ticker. The
 * caller then either calls finishRecord, which rejects recordings under two seconds and hands
 * longer ones to the listener, or calls cancelRecord, which deletes the file.
 */
package xyl.yoa.app.utils.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import java.io.File;

/**
 * 语音消息协助类
 */
public class ConversationMessageVoiceHelper {

	private MediaRecorder recorder = null;
	private String currentRecordingFile = null;
	/**
	 * Ticks counted by RecorderHandler; the first tick is sent immediately at start, so this runs
	 * one ahead of the whole seconds elapsed.
	 */
	private int recordedSecond = 0;
	/**
	 * Gates the ticker, so a tick arriving after stopRecording sees false and does not reschedule
	 * itself.
	 */
	private boolean isRecording = true;
	private Handler handler = null;
	private static final int RECORD_MAX_DURATION = 61;// 语音录制最大时长(秒)
	private Context context;
	private Handler volumeDialogHandler;
	private long startTime;
	private static final int MIN_INTERVAL_TIME = 2000;// 2s
	private OnFinishedRecordListener finishedListener;

    /**
     * Only this constructor sets the dialog handler and listener; with the no-argument one,
     * startRecording runs no volume thread or countdown, and finishRecord has no one to notify.
     */
    public ConversationMessageVoiceHelper(Context ctx,OnFinishedRecordListener listener,Handler handler){
        context = ctx;
	    this.finishedListener = listener;
	    volumeDialogHandler = handler;
    }

    public ConversationMessageVoiceHelper(){

    }

    public void startRecording(String recordFilePath) {
        this.isRecording = true;
        this.recordedSecond = 0;
        // RecorderHandler binds to the looper of the thread calling startRecording, so that thread
        // must have one, such as the main thread.
        this.handler = new RecorderHandler();
        // 设置录音保存路径
        currentRecordingFile = recordFilePath + System.currentTimeMillis() + ".amr";
        // recordFilePath is used as a name prefix, so a directory path needs a trailing separator
        // to yield that directory plus the current millisecond count plus .amr; any file already
        // at that name is deleted first.
        clearTempFile(currentRecordingFile);
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // 指定录音时长
            recorder.setMaxDuration(RECORD_MAX_DURATION * 1000);
        } catch (Throwable e) {
        }

        // 设置录音结果保存路径
        try {
            new File(currentRecordingFile).createNewFile();
            recorder.setOutputFile(currentRecordingFile);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
	        e.printStackTrace();
	        // finishRecord then treats the recording as too short and deletes the file.
	        startTime = Long.MAX_VALUE;
        }
        // 录制语音时启动音量获取线程
        if(volumeDialogHandler != null){
            thread =  new ObtainDecibelThread();
            thread.start();
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * 停止语音录制
     */
    public void stopRecording(){
        // The volume thread is told to stop before the recorder is released; a poll already under
        // way stops on the released recorder's IllegalStateException.
        if(thread!=null){
            thread.exit();
            thread = null;
        }

        if(recorder != null){
            try{
                recorder.stop();
            }catch(Exception ex){
	            ex.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
        // Clearing isRecording and handler ends the per-second ticker when its next message
        // arrives.
        this.isRecording = false;
        this.recordedSecond = 0;
        this.handler = null;
    }

    /**
     * 终止录音，删除录音数据
     * @param isForce 未使用
     */
    public void cancelRecord(Boolean isForce){
        isForce.booleanValue();
        // Requires an earlier startRecording, because clearTempFile builds a File from
        // currentRecordingFile and a null path there throws.
        clearTempFile(currentRecordingFile);
    }

    /**
     * 语音录制完成
     */
    public boolean finishRecord(){
        // Time is measured from the moment recording actually started. For example, a stop after
        // 1500 ms gives 1500 < 2000, so the file is deleted and false is returned. A long enough
        // recording returns true even when no listener is set.
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime < MIN_INTERVAL_TIME) {
	         //讲话时间太短
            clearTempFile(currentRecordingFile);
            return false;
        } else if (finishedListener != null) {
            finishedListener.onFinishedRecord(currentRecordingFile);
        }
	    return true;
    }

    private void clearTempFile(String baseFilePath){
        File file = new File(baseFilePath);
        file.delete();
    }

    private void refreshPageData() {
        // Remaining seconds are 61 minus the tick count. Because the first tick is immediate, a
        // value of 10 arrives about 50 s in and counts down to 1, and 0 signals the maximum about
        // 60 s in; once the value is negative, nothing is sent.
        int refreshTimes = RECORD_MAX_DURATION - this.recordedSecond;
        if (refreshTimes < 0) {
            return;
        }
        Message msg;
        if (refreshTimes == 0) {
            volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MEDIA_RECORD_MAX_DURATION_REACHED);
        } else if (refreshTimes <= 10){
            msg = volumeDialogHandler.obtainMessage(RecordIndicatorDialog.VolumeDialogHandler.MEDIA_RECORD_MAX_DURATION_COUNT);
            msg.obj = String.valueOf(refreshTimes);
            volumeDialogHandler.sendMessage(msg);
        }

    }

    private class RecorderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && ConversationMessageVoiceHelper.this.isRecording) {
                ConversationMessageVoiceHelper.this.recordedSecond++;
                ConversationMessageVoiceHelper.this.refreshPageData();

                if(ConversationMessageVoiceHelper.this.handler != null){
                    ConversationMessageVoiceHelper.this.handler.sendEmptyMessageDelayed(0, 1000);

                }
            }
        }
    }

    public String getCurrentFilePath(){
        return currentRecordingFile;
    }

    //分贝线程
    private ObtainDecibelThread thread;

    private class ObtainDecibelThread extends Thread {

        private volatile boolean running = true;

        public void exit() {
            running = false;
        }
        @Override
        public void run() {
            while (running) {
                try {
                    // An interrupt only cuts this pause short; the loop continues until exit is
                    // called or the recorder is gone.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
	                e.printStackTrace();
                }
                // Read once into a local, so the null check and the amplitude call use the same
                // recorder even if stopRecording clears the field in between.
                MediaRecorder current = recorder;
                if (current == null || !running) {
                    break;
                }
                int x;
                try {
                    x = current.getMaxAmplitude();
                } catch (IllegalStateException e) {
                    break;
                }
                // Zero is skipped because its logarithm is undefined. Otherwise f is 10·log10 of
                // the peak since the previous sample, truncated: 500 gives 26 (level 1), 2000
                // gives 33 (level 4), and 30000 gives 44 (level 7).
                if (x != 0) {
                    int f = (int) (10 * Math.log(x) / Math.log(10));
                    if (f < 28) {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_1);
                    } else if (f < 30) {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_2);
                    } else if (f < 32) {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_3);
                    } else if (f < 34) {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_4);
                    } else if (f < 36) {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_5);
                    } else if (f < 40) {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_6);
                    } else {
                        volumeDialogHandler.sendEmptyMessage(RecordIndicatorDialog.VolumeDialogHandler.MESSAGE_KEY_MIC_7);
                    }
                }
            }
        }

    }

	public interface OnFinishedRecordListener{
	    public void onFinishedRecord(String filePath);
    }
}
