// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc), a PDF renderer (PdfiumAndroid, native code that does
// not run here). fromFile(..)...load() shows the file's name instead of its pages; the display options are taken and
// left unused.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

/**
 * This is a TextView here, unlike the library's PDFView, which is a RelativeLayout.
 */
public class PDFView extends TextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            setText(file.getName());
        }
    }
}
