/*
 * Plays one audio file at a time through a MediaPlayer and keeps a simple idle or playing status.
 * Callers set a file with setAudioFile and then call playAudio, which stops and releases the
 * current player before building a new one for the file. Calling playAudio again with the same
 * file while its path is still remembered stops playback and notifies the external listener
 * instead, so the call acts as a toggle. The remembered path is cleared when playback completes,
 * so a finished file can be started again.
 */
package xyl.yoa.app.utils.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

public class AudioMediaManager {
	private static AudioMediaManager instance;
	private MediaPlayer.OnCompletionListener onCompletionListener;
	
	public static AudioMediaManager getInstance() {
		if (instance == null) {
			instance = new AudioMediaManager();
		}
		return instance;
	}
	
	private MediaPlayer mediaPlayer;
	/**
	 * Absolute path of the file last started, or empty when none is remembered; playAudio compares
	 * it with audioFile to detect a second request for the same file.
	 */
	private String audioFilePath;
	private File audioFile;
	public static int STATUS_IDLE = 0;
	
	public static int STATUS_PLAYING = 1;
	
	private int status;
	
	private boolean backgroundPlayFlag;
	
	public AudioMediaManager() {
		mediaPlayer = new MediaPlayer();
		audioFilePath = "";
		backgroundPlayFlag = false;
	}
	
	//监听播放完成
	private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Status returns to idle here whether or not a completion listener has been set.
			status = STATUS_IDLE;
			audioFilePath = "";
			if (onCompletionListener!=null) {
				onCompletionListener.onCompletion(mp);
			}
		}
	};
	
	public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
		this.onCompletionListener = onCompletionListener;
	}
	
	public void setAudioFile(File file) {
		audioFile = file;
	}
	
	public int getStatus() {
		return status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * streamType is used only while backgroundPlayFlag is false, otherwise STREAM_VOICE_CALL is
	 * used; audioPosition is a start offset in milliseconds, and 0 or less plays from the
	 * beginning.
	 */
	public void playAudio(int streamType,int audioPosition) {
		if (mediaPlayer!=null && audioFile!=null) {
			try {
				stopAudio();
				Log.e("OKPRFL_", "0____"+audioFilePath);
				Log.e("OKPRFL_", "1____"+audioFile.getAbsolutePath());
				if (audioFilePath.equals(audioFile.getAbsolutePath())) {
					audioFilePath = "";
					onCompletionListener.onCompletion(mediaPlayer);
					return;
				}
				audioFilePath = audioFile.getAbsolutePath();
				mediaPlayer = new MediaPlayer();
				status = STATUS_PLAYING;
				mediaPlayer.setOnCompletionListener(mOnCompletionListener);
				if (backgroundPlayFlag) {
					mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
				} else {
					mediaPlayer.setAudioStreamType(streamType);
				}
				playAudio(audioPosition);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The input stream is closed once the data source is set, even if setDataSource throws; a
	 * failure while preparing, seeking or starting sets status back to idle but leaves
	 * audioFilePath set.
	 */
	private void playAudio(int audioPosition) {
		try {
			FileInputStream inputStream = new FileInputStream(audioFile);
			try {
				mediaPlayer.setDataSource(inputStream.getFD());
			} finally {
				inputStream.close();
			}
			mediaPlayer.prepare();
			if (audioPosition>0) {
				mediaPlayer.seekTo(audioPosition);
			}
			mediaPlayer.start();
		} catch (Exception e) {
			status = STATUS_IDLE;
			e.printStackTrace();
		}
	}
	
	//获取当前文件播放位置
	public int getCurrentAudioPosition() {
		int position = -1;
		if (isPlaying()) {
			position = mediaPlayer.getCurrentPosition();
		}
		return position;
	}
	
	public void stopAudio() {
		if (mediaPlayer!=null) {
			status = STATUS_IDLE;
			try {
				mediaPlayer.stop();
			} catch (Exception e) {
			}
			try {
				mediaPlayer.release();
			} catch (Exception e) {
			}
		}
	}
	
	//判断当前是否在播放
	public final boolean isPlaying() {
		if (mediaPlayer==null || status==STATUS_PLAYING) {
			return true;
		}
		return false;
	}
	
	//手动暂停播放
	public void pauseAudio() {
		// Pausing marks the status idle, so isPlaying then reports false and
		// getCurrentAudioPosition returns -1; nothing here resumes from the paused point.
		if (mediaPlayer!=null) {
			if (status!=STATUS_IDLE) {
				status = STATUS_IDLE;
				mediaPlayer.pause();
			}
		}
	}
	
	public void setBackgroundPlayFlag(boolean backgroundPlayFlag) {
		this.backgroundPlayFlag = backgroundPlayFlag;
	}
	
}
