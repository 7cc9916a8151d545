// Stand-in for the image-filter SDK's obfuscated preview renderer com.alibaba.android.babylon.imagefilter.a.d
// (not served): draws the bitmap, with the chosen filter applied (see LaiwangImageFilterHelper), as a
// texture filling the GLSurfaceView, keeping its aspect ratio.
package com.alibaba.android.babylon.imagefilter.a;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import com.alibaba.android.babylon.imagefilter.helper.LaiwangImageFilterHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class d implements GLSurfaceView.Renderer {
    private static final String VS = "attribute vec2 p;attribute vec2 t;varying vec2 v;"
            + "void main(){gl_Position=vec4(p,0.0,1.0);v=t;}";
    private static final String FS = "precision mediump float;varying vec2 v;uniform sampler2D s;"
            + "void main(){gl_FragColor=texture2D(s,v);}";

    private Bitmap bitmap;
    private int filterIndex;
    private volatile boolean dirty = true;
    private int program;
    private int texture;
    private int width;
    private int height;
    private int imgW;
    private int imgH;

    public d(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        dirty = true;
    }

    public void setFilterIndex(int index) {
        filterIndex = index;
        dirty = true;
    }

    public void onResume() {
        dirty = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VS));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FS));
        GLES20.glLinkProgram(program);
        int[] t = new int[1];
        GLES20.glGenTextures(1, t, 0);
        texture = t[0];
        dirty = true;
    }

    private static int shader(int type, String src) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, src);
        GLES20.glCompileShader(s);
        return s;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        width = w;
        height = h;
        GLES20.glViewport(0, 0, w, h);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        Bitmap b = bitmap;
        if (b == null || b.isRecycled() || width == 0 || height == 0) {
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        if (dirty) {
            dirty = false;
            Bitmap filtered = LaiwangImageFilterHelper.apply(b, filterIndex);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, filtered, 0);
            imgW = filtered.getWidth();
            imgH = filtered.getHeight();
            filtered.recycle();
        }
        float sx = 1f;
        float sy = 1f;
        float viewRatio = (float) width / height;
        float imgRatio = (float) imgW / Math.max(1, imgH);
        if (imgRatio > viewRatio) {
            sy = viewRatio / imgRatio;
        } else {
            sx = imgRatio / viewRatio;
        }
        float[] quad = {-sx, -sy, 0f, 1f, sx, -sy, 1f, 1f, -sx, sy, 0f, 0f, sx, sy, 1f, 0f};
        FloatBuffer fb = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        fb.put(quad).position(0);
        GLES20.glUseProgram(program);
        int p = GLES20.glGetAttribLocation(program, "p");
        int t = GLES20.glGetAttribLocation(program, "t");
        GLES20.glVertexAttribPointer(p, 2, GLES20.GL_FLOAT, false, 16, fb);
        GLES20.glEnableVertexAttribArray(p);
        fb.position(2);
        GLES20.glVertexAttribPointer(t, 2, GLES20.GL_FLOAT, false, 16, fb);
        GLES20.glEnableVertexAttribArray(t);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "s"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
