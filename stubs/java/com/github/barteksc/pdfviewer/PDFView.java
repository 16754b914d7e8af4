// A small stand-in for android-pdf-viewer's PDFView (pdfium's native code can't load here): it opens the file,
// checks that it is a PDF, counts its pages and shows a placeholder with the file's name and page count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private final TextView placeholder;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        placeholder = new TextView(context);
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public void load() {
            String text;
            try {
                // ISO-8859-1 keeps one char per byte, so the PDF's ASCII structure reads as it is
                String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!pdf.startsWith("%PDF-")) throw new IOException("not a PDF");
                int pages = 0;
                Matcher count = Pattern.compile("/Type\\s*/Pages\\b[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages\\b").matcher(pdf);
                while (count.find()) pages = Math.max(pages, Integer.parseInt(count.group(1) != null ? count.group(1) : count.group(2)));
                if (pages == 0) throw new IOException("no pages");
                text = file.getName() + ": " + pages + (pages == 1 ? " page" : " pages");
            } catch (IOException | RuntimeException e) {
                text = file.getName() + ": cannot open (" + e.getMessage() + ")";
            }
            placeholder.setText(text);
        }
    }
}
