/*
 * Stand-in for the PDF viewer library's PDFView, which can't be had here. It opens a PDF asset,
 * counts its pages with Apache PDFBox and keeps the current page; it renders nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** Moves to the given 0-based page, kept within the document. */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Told the page count once the document is loaded. */
    public interface OnLoadListener {
        void loadComplete(int pageCount);
    }

    public final class Configurator {
        private final String assetName;
        private OnLoadListener onLoad;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator onLoad(OnLoadListener listener) {
            onLoad = listener;
            return this;
        }

        /**
         * Counts pages synchronously and calls onLoad before returning, unlike the library, which
         * decodes in a background task and reports later; an unreadable asset throws here rather
         * than reaching an error listener.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + assetName, e);
            }
            currentPage = 0;
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
        }
    }
}
