/*
 * mCamera and mMediaRecorder are shared by the setup, the button handler, onPause and the two
 * release methods, and are always freed in that order: recorder first, then camera. mRecording
 * decides what the button does, so it must be true exactly while the recorder runs.
 */
package com.zalleren.android.ui.activity;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.TextureView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalleren.android.R;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.util.CameraHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

/**
 * Records a video for a review with the back camera (CameraHelper: the camera, the video size
 * closest to the preview, the output file) and hands its file to the review screen as a
 * "busevent_msg_review_video_local_path" event. The button starts and stops the recording;
 * without a camera or a place to save, the screen closes.
 */
public class TakeVideoActivity extends BaseActivity {
    /** Longest video a review takes, in seconds. */
    private static final int MAX_SECONDS = 60;

    private TextureView mPreview;
    private Button mCaptureButton;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private File mOutputFile;
    private boolean mRecording;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPreview = new TextureView(this);
        root.addView(mPreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mCaptureButton = new Button(this);
        mCaptureButton.setText(R.string.take_video_record);
        mCaptureButton.setOnClickListener(v -> onCaptureClick());
        root.addView(mCaptureButton);
        setContentView(root);
    }

    private void onCaptureClick() {
        if (mRecording) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stopped before any data came: there is no video
                mOutputFile.delete();
                // Clearing the file makes the check below skip the event, so the review screen
                // never gets the path of a deleted file.
                mOutputFile = null;
            }
            // The recorder goes first because releasing it locks the camera back to this app
            // before the camera itself is released.
            releaseMediaRecorder();
            releaseCamera();
            mRecording = false;
            if (mOutputFile != null) {
                BusEvent event = new BusEvent("busevent_msg_review_video_local_path");
                event.setData(mOutputFile.getPath());
                EventBus.getDefault().post(event);
            }
            finish();
        } else if (prepareVideoRecorder()) {
            mMediaRecorder.start();
            mRecording = true;
            mCaptureButton.setText(R.string.take_video_stop);
        } else {
            releaseMediaRecorder();
            releaseCamera();
            finish();
        }
    }

    private boolean prepareVideoRecorder() {
        mCamera = CameraHelper.getDefaultCameraInstance();
        // Without a back camera or a high-quality profile no recording starts.
        if (mCamera == null || !CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        Camera.Size size = CameraHelper.getOptimalVideoSize(parameters.getSupportedVideoSizes(),
                parameters.getSupportedPreviewSizes(), mPreview.getWidth(), mPreview.getHeight());
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        // With no fitting size the profile keeps its own frame size and the preview keeps the
        // camera's current one.
        if (size != null) {
            profile.videoFrameWidth = size.width;
            profile.videoFrameHeight = size.height;
            parameters.setPreviewSize(size.width, size.height);
        }
        mCamera.setParameters(parameters);
        try {
            mCamera.setPreviewTexture(mPreview.getSurfaceTexture());
        } catch (IOException e) {
            return false;
        }
        mOutputFile = CameraHelper.getOutputMediaFile(CameraHelper.MEDIA_TYPE_VIDEO);
        if (mOutputFile == null) {
            return false;
        }
        mMediaRecorder = new MediaRecorder();
        // MediaRecorder can only use a camera this app has unlocked; releaseMediaRecorder locks it
        // again.
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);
        // MediaRecorder needs its sources set before setProfile, and its output file before
        // prepare; other orders make these calls throw IllegalStateException.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setProfile(profile);
        // 60 seconds is 60000 milliseconds.
        mMediaRecorder.setMaxDuration(MAX_SECONDS * 1000);
        mMediaRecorder.setOutputFile(mOutputFile.getPath());
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException | IOException e) {
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A recording in progress is dropped here: no event is posted for it, and the next tap
        // begins a new recording.
        releaseMediaRecorder();
        releaseCamera();
        mRecording = false;
    }

    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            // The camera was unlocked only for a recorder, so it is locked again only when one
            // existed.
            if (mCamera != null) {
                mCamera.lock();
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }
}
