/*
 * Builds the main screen of a notes reader and runs its lifecycle steps. onCreate refills the
 * shared BookCatalog lists with one slider entry and a fixed set of books grouped under section
 * headings, then wires the slider, drawer, toolbar, navigation menu and a two-column grid to that
 * data. It warns with a dialog that cannot be cancelled when there is no active connection. It
 * fetches update info from a process-wide UpdateManager in onCreate and again on every onResume.
 * onStop unregisters the install listener, and the back button shows a two-choice dialog instead
 * of leaving at once.
 */
package com.talreno.hsc.ict.notes;

import common.AppSetup;
import common.BookCatalog;
import common.DialogClickHandler;
import common.InstallListener;
import common.ItemListener;
import common.MenuListener;
import common.NotesAdapter;

import compat.CompatActivity;
import compat.DialogParams;
import compat.DrawerToggle;
import compat.ToggleDelegate;

import dialog.DialogBuilder;

import executors.MainThreadExecutor;

import modules.ContextModule;

import slider.SlideItem;

import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskRunners;

import update.UpdateComponent;
import update.UpdateFactory;
import update.UpdateManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

/**
 * The view fields are set in onCreate and stay null until then; updateManager is also set there
 * and is read by onResume and onStop.
 */
public class MainActivity extends CompatActivity {
    public static final int DEFAULT_STATE = 0;
    public RecyclerView recyclerView;
    public NotesAdapter adapter;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public ImageSlider imageSlider;
    public Intent intent;
    public UpdateManager updateManager;
    /**
     * Created with this activity and never reassigned; onStop removes this same instance from the
     * manager's registry.
     */
    public final InstallListener installListener = new InstallListener(this);

    /**
     * Does not call super, so pressing back never finishes the activity from here; the activity
     * leaves only through what the dialog's handlers do.
     */
    @Override
    public final void onBackPressed() {
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        params.title = "অনুগ্রহ করে ৫ স্টার রেটিং দিন";
        params.message = "‘রেটিং দিন’ বাটনটি ক্লিক করে ৫ স্টার রেটিং দিয়ে আমাদেরকে উৎসাহিত করুন এবং আপনার মতামত জানিয়ে দিন অথবা বের হতে চাইলে ‘বাহির হন’ বাটনে ক্লিক করুন।";
        // The int passed to DialogClickHandler selects what the handler does: 2 for the positive
        // button here, 0 for the negative, and 1 for the offline dialog in onCreate.
        DialogClickHandler rateHandler = new DialogClickHandler(this, 2);
        params.positiveText = "রেটিং দিন";
        params.positiveListener = rateHandler;
        DialogClickHandler exitHandler = new DialogClickHandler(this, 0);
        params.negativeText = "বাহির হন";
        params.negativeListener = exitHandler;
        // create() runs before show(), so the dialog is built from the params as they stand after
        // every field above is set.
        builder.create();
        builder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any findViewById call below, because those lookups need the inflated
        // layout.
        setContentView(R.layout.activity_main);
        // titles, urls, sections, slides and links get fresh empty lists on every create. A
        // recreated activity therefore rebuilds them from scratch instead of appending the same
        // books, slide and link a second time.
        BookCatalog.titles = new ArrayList<>();
        BookCatalog.urls = new ArrayList<>();
        BookCatalog.sections = new ArrayList<>();
        BookCatalog.slides = new ArrayList<>();
        BookCatalog.links = new ArrayList<>();
        // One slide and one link are appended together, so slides and links end with equal length
        // and index 0 in each describes the same entry; any new slide needs a matching link at the
        // same index.
        SlideItem slideItem = new SlideItem();
        slideItem.image = R.drawable.hsc_ict_apps;
        slideItem.title = "এইচএসসি আইসিটি গাইড";
        // Stored as given; the slider's own code reads this value.
        slideItem.scaleType = 2;
        BookCatalog.slides.add(slideItem);
        BookCatalog.links.add("https://play.google.com/store/apps/details?id=com.talreno.hsc.ict.notes");
        // Entries follow one pattern: a run of addBook calls, then one addSection with that run's
        // heading. There are 11 runs with 107 books in all, for example six books here and then
        // the heading at the first addSection. Titles repeat across runs, so a title alone does
        // not identify a book; a new book goes before the addSection that closes its run.
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/HSC_ICT_Note/hsc-ict-1st.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/HSC_ICT_Note/hsc-ict-2nd.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/HSC_ICT_Note/hsc-ict-3rd.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/HSC_ICT_Note/hsc-ict-4th.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/HSC_ICT_Note/hsc-ict-5th.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/HSC_ICT_Note/hsc-ict-6th.pdf");
        BookCatalog.addSection("আইসিটি গাইড");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/ICT_Note_ev/1.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/ICT_Note_ev/2.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/ICT_Note_ev/3.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/ICT_Note_ev/4.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/ICT_Note_ev/5.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/ICT_Note_ev/6.pdf");
        BookCatalog.addSection("আইসিটি গাইড (ইংরেজি)");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/ict_book/ICT-Class-1.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/ict_book/ICT-Class-2.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/ict_book/ICT-Class-3.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/ict_book/ICT-Class-4.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/ict_book/ICT-Class-5.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/ict_book/ICT-Class-6.pdf");
        BookCatalog.addSection("আইসিটি বোর্ড বই");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/rakib_book/1.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/rakib_book/2.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/rakib_book/3.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/rakib_book/4.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/rakib_book/5.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/rakib_book/6.pdf");
        BookCatalog.addSection("রাকিব হাসানের বই");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/other_book-3/ICTforHSC-1.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/other_book-3/ICTforHSC-2.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/other_book-3/ICTforHSC-3.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/other_book-3/ICTforHSC-4.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/other_book-3/ICTforHSC-5.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/other_book-3/ICTforHSC-6.pdf");
        BookCatalog.addSection("তানভীর আলমের বই");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/other_book-2/ict-1.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/other_book-2/ict-2.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/other_book-2/ict-3.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/other_book-2/ict-4.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/other_book-2/ict-5.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/other_book-2/ict-6.pdf");
        BookCatalog.addSection("নাফিস করিমের বই");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/other_book/hsc-ict-1.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/other_book/hsc-ict-2.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/other_book/hsc-ict-3.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/other_book/hsc-ict-4.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/other_book/hsc-ict-5.pdf");
        BookCatalog.addBook("ডেটাবেজ ম্যানেজমেন্ট সিস্টেম", "https://notes-cdn.example/cdn/hscictguide/other_book/hsc-ict-6.pdf");
        BookCatalog.addSection("অন্য লেখকের বই");
        // This run is longer than the six-book runs above: 13 books before its addSection, with
        // numbered suffixes telling apart titles that would otherwise repeat.
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত", "https://notes-cdn.example/cdn/hscictguide/admissions/1.pdf");
        BookCatalog.addBook("বিশ্ব ও বাংলাদেশ প্রেক্ষিত-২", "https://notes-cdn.example/cdn/hscictguide/admissions/2.pdf");
        BookCatalog.addBook("সিস্টেমস ও কম্পিউটার নেটওয়ার্কিং", "https://notes-cdn.example/cdn/hscictguide/admissions/3.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস", "https://notes-cdn.example/cdn/hscictguide/admissions/4.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস-২", "https://notes-cdn.example/cdn/hscictguide/admissions/5.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস-৩", "https://notes-cdn.example/cdn/hscictguide/admissions/6.pdf");
        BookCatalog.addBook("সংখ্যা পদ্ধতি ও ডিজিটাল ডিভাইস-৪", "https://notes-cdn.example/cdn/hscictguide/admissions/7.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML", "https://notes-cdn.example/cdn/hscictguide/admissions/8.pdf");
        BookCatalog.addBook("ওয়েব ডিজাইন পরিচিতি এবং HTML-২", "https://notes-cdn.example/cdn/hscictguide/admissions/9.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা", "https://notes-cdn.example/cdn/hscictguide/admissions/10.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা-২", "https://notes-cdn.example/cdn/hscictguide/admissions/11.pdf");
        BookCatalog.addBook("প্রোগ্রামিং ভাষা-৩", "https://notes-cdn.example/cdn/hscictguide/admissions/12.pdf");
        BookCatalog.addBook("মডেল টেস্ট", "https://notes-cdn.example/cdn/hscictguide/admissions/model_test.pdf");
        BookCatalog.addSection("ভার্সিটি ভর্তি প্রস্তুতি");
        // Eight entries, four past board papers and four test papers, before this run's
        // addSection.
        BookCatalog.addBook("২০১৯ সালের বোর্ড প্রশ্ন", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ict_b-2019.pdf");
        BookCatalog.addBook("২০১৮ সালের বোর্ড প্রশ্ন", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ict_b-2018.pdf");
        BookCatalog.addBook("২০১৭ সালের বোর্ড প্রশ্ন", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ict_b-2017.pdf");
        BookCatalog.addBook("২০১৬ সালের বোর্ড প্রশ্ন", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ict_b-2016.pdf");
        BookCatalog.addBook("২০২৪ টেস্ট পেপার", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ICT_2024.pdf");
        BookCatalog.addBook("২০২৩ টেস্ট পেপার", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ICT_2023.pdf");
        BookCatalog.addBook("২০২২ টেস্ট পেপার", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ICT_2022.pdf");
        BookCatalog.addBook("২০২১ টেস্ট পেপার", "https://notes-cdn.example/cdn/hscictguide/hscboardquestion/ICT_2021.pdf");
        BookCatalog.addSection("আইসিটি বোর্ড প্রশ্ন");
        // Twenty entries up to the next addSection, the largest run except the one that follows.
        BookCatalog.addBook("পূর্নাঙ্গ মডেল প্রশ্নপত্র", "https://notes-cdn.example/cdn/hscictguide/admissions/20ModelQ.pdf");
        BookCatalog.addBook("বোর্ডভিত্তিক সেরা কলেজ", "https://notes-cdn.example/cdn/hscictguide/admissions/BestCollegeQ.pdf");
        BookCatalog.addBook("২০১৬ সালের বোর্ডপ্রশ্নের উত্তর", "https://notes-cdn.example/cdn/hscictguide/admissions/ictnote.pdf");
        BookCatalog.addBook("২০১৭ সালের বোর্ডপ্রশ্নের উত্তর", "https://notes-cdn.example/cdn/hscictguide/admissions/ICTBoard2017.pdf");
        BookCatalog.addBook("২০১৮ সালের বোর্ডপ্রশ্নের উত্তর", "https://notes-cdn.example/cdn/hscictguide/admissions/ICTBoard2018.pdf");
        BookCatalog.addBook("২০১৯ সালের বোর্ডপ্রশ্নের উত্তর", "https://notes-cdn.example/cdn/hscictguide/admissions/ICT.pdf");
        BookCatalog.addBook("অতিরিক্ত গাইড", "https://notes-cdn.example/cdn/hscictguide/admissions/ictokkorpotro.pdf");
        BookCatalog.addBook("মডেল টেস্ট : পূর্নাঙ্গ প্রস্তুতি", "https://notes-cdn.example/cdn/hscictguide/admissions/ICTTestPaper.pdf");
        BookCatalog.addBook("শর্ট সিলেবাস মডেল টেস্ট - ১", "https://notes-cdn.example/cdn/hscictguide/admissions/ICT-1.pdf");
        BookCatalog.addBook("শর্ট সিলেবাস মডেল টেস্ট - ২", "https://notes-cdn.example/cdn/hscictguide/admissions/ICT2.pdf");
        BookCatalog.addBook("শর্ট সিলেবাস মডেল টেস্ট - ৩", "https://notes-cdn.example/cdn/hscictguide/admissions/ICT-2.pdf");
        BookCatalog.addBook("বহুনির্বাচনি প্রশ্নের উত্তর", "https://notes-cdn.example/cdn/hscictguide/admissions/ict7.pdf");
        BookCatalog.addBook("সেরা কলেজের প্রশ্ন", "https://notes-cdn.example/cdn/hscictguide/admissions/ict8.pdf");
        BookCatalog.addBook("আইসিটি বই", "https://notes-cdn.example/cdn/hscictguide/admissions/icts.pdf");
        BookCatalog.addBook("অ্যাডমিশন প্রেগ্রাম-১", "https://notes-cdn.example/cdn/hscictguide/admissions/13.pdf");
        BookCatalog.addBook("অ্যাডমিশন প্রেগ্রাম-২", "https://notes-cdn.example/cdn/hscictguide/admissions/14.pdf");
        BookCatalog.addBook("অ্যাডমিশন প্রেগ্রাম-৩", "https://notes-cdn.example/cdn/hscictguide/admissions/15.pdf");
        BookCatalog.addBook("অ্যাডমিশন প্রেগ্রাম-৪", "https://notes-cdn.example/cdn/hscictguide/admissions/16.pdf");
        BookCatalog.addBook("অ্যাডমিশন প্রেগ্রাম-৫", "https://notes-cdn.example/cdn/hscictguide/admissions/18.pdf");
        BookCatalog.addBook("অ্যাডমিশন প্রেগ্রাম-৬", "https://notes-cdn.example/cdn/hscictguide/admissions/17.pdf");
        BookCatalog.addSection("আইসিটি সহায়ক বই");
        // The last run: 24 entries whose titles differ only by their numeric suffix, closed by the
        // final addSection.
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/1stchapter2019.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-২", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2chapter2019.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৩", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/3chapter2019.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৪", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/4thchapter2019.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৫", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/5thchapter2019.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৬", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/6thchapter2019.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৭", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2016chapter_1.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৮", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2016chapter_2.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-৯", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2016chapter_3.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১০", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2016chapter_4.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১১", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2016chapter_5.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১২", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/2016chapter_6.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৩", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/chapter1_extra.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৪", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/chapter2_extra.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৫", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/chapter3_extra.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৬", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/chapter4_extra.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৭", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/chapter5_extra.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৮", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/chapter6_extra.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-১৯", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/mcq1.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-২০", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/mcq2.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-২১", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/mcq3.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-২২", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/mcq4.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-২৩", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/mcq5.pdf");
        BookCatalog.addBook("বোর্ড প্রশনের উত্তর-২৪", "https://notes-cdn.example/cdn/hscictguide/boardquestionanswer/mcq6.pdf");
        BookCatalog.addSection("বোর্ড প্রশনের উত্তর");
        // The slider gets the slides list only after every slide has been added, so nothing added
        // later in onCreate would appear unless the list is set again.
        ImageSlider imageSlider = (ImageSlider) findViewById(R.id.image_slider);
        this.imageSlider = imageSlider;
        imageSlider.setImageList(BookCatalog.slides);
        this.imageSlider.setItemClickListener(new ItemListener(this));
        AppSetup.init(this);
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // comes first; both a null result and a network that is not connected lead to the dialog.
        // The check runs only on create, not on resume.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            // With cancelable false, tapping outside or pressing back does not dismiss this
            // dialog; only its button handler can close it.
            DialogBuilder offlineBuilder = new DialogBuilder(this);
            DialogParams offlineParams = offlineBuilder.params;
            offlineParams.title = "ইন্টারনেট সংযোগ নেই..!!";
            offlineParams.cancelable = false;
            offlineParams.message = "দয়া করে ইন্টারনেটে এ সংযোগ দিয়ে আবার চেষ্টা করুন..। ";
            offlineBuilder.setButtonListener(new DialogClickHandler(this, 1));
            offlineBuilder.params.cancelable = false;
            offlineBuilder.show();
        }
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        this.navigationView = (NavigationView) findViewById(R.id.navview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ToolBar);
        this.toolbar = toolbar;
        // getBar is used only after setToolbar has installed the toolbar, so the title is set on
        // the toolbar-backed bar.
        setToolbar(toolbar);
        getBar().setBarTitle(getTitle());
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        DrawerToggle toggle = new DrawerToggle(this, this.drawerLayout, this.toolbar);
        DrawerLayout drawerLayout = this.drawerLayout;
        // Registering the toggle as a drawer listener lets it follow later slides and open or
        // close events; the block below only sets its starting state.
        drawerLayout.addDrawerListener(toggle);
        // Sync the toggle's arrow and description with the start drawer's current state
        View startDrawer = toggle.drawer.findDrawerWithGravity(Gravity.START);

        boolean drawerOpen = startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false;
        if (drawerOpen) {
            toggle.setPosition(1.0f);
        } else {
            toggle.setPosition(0.0f);
        }
        // The description is the action the button would take next: an open drawer picks
        // closeDescRes and a closed or missing one picks openDescRes.
        View startDrawerAgain = toggle.drawer.findDrawerWithGravity(Gravity.START);
        int descriptionRes = (startDrawerAgain != null ? DrawerLayout.isDrawerOpen(startDrawerAgain) : false) ? toggle.closeDescRes : toggle.openDescRes;
        // warnedIconHidden is set once the warning is logged, so one toggle logs it at most once
        // even if this path runs again for it.
        boolean warned = toggle.warnedIconHidden;
        ToggleDelegate delegate = toggle.delegate;
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedIconHidden = true;
        }
        // The arrow and the chosen description go to the delegate together, so the icon and its
        // accessibility text stay in step.
        delegate.setUpIndicator(toggle.arrow, descriptionRes);
        // The paint is changed and the arrow redrawn only when the colour differs, which avoids a
        // redraw when it is already white.
        int color = getResources().getColor(R.color.white);
        Paint paint = toggle.arrow.paint;
        if (color != paint.getColor()) {
            paint.setColor(color);
            toggle.arrow.invalidateSelf();
        }
        this.navigationView.setNavigationItemSelectedListener(new MenuListener(this));
        ItemListener itemListener = new ItemListener(this);
        // The adapter gets its context and click listener by direct field writes; it is attached
        // to the recycler only at the end of onCreate, once the recycler is found.
        NotesAdapter notesAdapter = new NotesAdapter();
        notesAdapter.context = this;
        notesAdapter.listener = itemListener;
        this.adapter = notesAdapter;
        UpdateComponent component;
        // Creates the shared UpdateComponent lazily under the UpdateFactory class lock, so
        // concurrent first calls build only one. The application context is preferred so the
        // component does not hold this activity; the activity is used only when
        // getApplicationContext returns null. Later activities reuse the stored instance.
        synchronized (UpdateFactory.class) {
            if (UpdateFactory.instance == null) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                ContextModule module = new ContextModule(context, 1);
                UpdateFactory.instance = new UpdateComponent(module);
            }
            component = UpdateFactory.instance;
        }
        // The manager is taken from the shared component, so each creation of this activity gets
        // it through the same provider.
        this.updateManager = component.managerProvider.get();
        // The listener is paired with the main-thread executor in a ListenerEntry, so its callback
        // is meant to run on the UI thread. flush comes after the add so the new entry is part of
        // that flush.
        PendingTask infoTask = this.updateManager.getUpdateInfo();
        MenuListener menuListener = new MenuListener(this);
        MainThreadExecutor mainThread = TaskRunners.mainThread;
        ListenerEntry entry = new ListenerEntry(mainThread, menuListener);
        infoTask.queue.add(entry);
        infoTask.flush();
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // A GridLayoutManager with a span count of 2 lays the adapter's items out in two columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * onCreate always runs before the first onResume, so updateManager is already assigned here.
     * Update info is requested again on every resume, this time with an ItemListener, and each
     * call adds a new entry to the returned task's queue.
     */
    @Override
    public final void onResume() {
        super.onResume();
        PendingTask infoTask = this.updateManager.getUpdateInfo();
        ItemListener itemListener = new ItemListener(this);
        MainThreadExecutor mainThread = TaskRunners.mainThread;
        ListenerEntry entry = new ListenerEntry(mainThread, itemListener);
        infoTask.queue.add(entry);
        infoTask.flush();
    }

    /**
     * The null check covers the case where updateManager was never assigned. Unregistering happens
     * while holding the manager's monitor, and super.onStop runs only after that.
     */
    @Override
    public final void onStop() {
        UpdateManager manager = this.updateManager;
        if (manager != null) {
            InstallListener listener = this.installListener;
            synchronized (manager) {
                manager.registry.unregister(listener);
            }
        }
        super.onStop();
    }

    /**
     * Only request code 100 is handled here; any other code goes straight to super with no toast.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result for request 100 other than RESULT_OK shows the toast, RESULT_CANCELED included.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
        }
        // Called after the check, so the superclass still receives every result, including the
        // cancelled ones that produced the toast.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
