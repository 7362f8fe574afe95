// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc), a PDF renderer (PdfiumAndroid, native code that does
// not run here). fromFile(..)...load() keeps the file and the options given and shows the file's name instead of its
// pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {

    private File mFile;
    private int mDefaultPage;
    private boolean mEnableSwipe;
    private boolean mSwipeHorizontal;
    private int mSpacing;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return mFile;
    }

    public class Configurator {

        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            mFile = file;
            mDefaultPage = defaultPage;
            mEnableSwipe = enableSwipe;
            mSwipeHorizontal = swipeHorizontal;
            mSpacing = spacing;
            setText(file.getName());
        }
    }
}
