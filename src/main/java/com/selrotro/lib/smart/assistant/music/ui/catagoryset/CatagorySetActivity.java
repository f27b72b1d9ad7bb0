/*
 * Builds a category selection screen. initData copies the already selected names from the start
 * intent and binds the close and confirm buttons and a one-column list. It then asks the music API
 * for all categories and observes the mapped result with CategoryLoadCallback. The click and load
 * listeners all receive this activity, so they can reach its selectedItems and categories lists
 * and its views. The view and adapter fields are set only inside initData, so their getters return
 * null until it has run.
 */
package com.selrotro.lib.smart.assistant.music.ui.catagoryset;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.music.api.MusicRepository;
import app.music.callback.PlayerRepository;
import app.ui.base.FragmentSwitchActivity;
import app.category.set.listener.CategoryAdapter;
import app.category.set.listener.CategoryAdapterStub;
import app.category.set.listener.CategoryClickListener;
import app.category.set.listener.CategoryLoadCallback;
import app.category.set.listener.CloseClickListener;
import app.category.set.listener.SubmitClickListener;

import selbevia.obfuscator.StringDecoder;

/**
 * 分类管理页
 */
public final class CatagorySetActivity extends FragmentSwitchActivity
{
    /**
     * The incoming list's size is compared against this, so a list is copied only if it holds at
     * least one entry.
     */
    public static final int DEFAULT_INDEX = 0x00;

    public ImageView closeButton;

    public Button confirmButton;

    public RecyclerView recyclerView;

    public CategoryAdapter adapter;

    /**
     * Returns the adapter built in initData, or null if initData has not yet created it.
     */
    public final CategoryAdapter getAdapter()
    {
        CategoryAdapter local = this.adapter;
        if (local != null)
        {
            return local;
        }
        StringDecoder.decode(new byte[0], "");
        return null;
    }

    /**
     * Obtained through ViewModelProvider with this activity as owner, so it is kept across
     * configuration changes.
     */
    public CategoryAdapterStub viewModel;

    /**
     * Seeded from the start intent, and its size sets the confirm button's label and background.
     */
    public ArrayList<String> selectedItems = new ArrayList<String>();

    /**
     * Handed to the CategoryAdapter constructor in initData and reachable by every listener that
     * gets this activity.
     */
    public ArrayList<CommCategory> categories = new ArrayList<CommCategory>();

    public View emptyView;

    public TextView emptyTextView;

    public final View getEmptyView()
    {
        View local = this.emptyView;
        if (local != null)
        {
            return local;
        }
        StringDecoder.decode(new byte[0], "");
        return null;
    }

    public final TextView getEmptyTextView()
    {
        TextView local = this.emptyTextView;
        if (local != null)
        {
            return local;
        }
        StringDecoder.decode(new byte[0], "");
        return null;
    }

    @Override
    public void initData()
    {
        Intent startIntent = getIntent();
        // A null intent yields a null list, which the size check below then skips.
        ArrayList<String> selectedItemList =
                (startIntent == null ? null : startIntent.getStringArrayListExtra(StringDecoder.decode(new byte[0], "")));
        // A missing or empty list leaves selectedItems empty, while for example three names are
        // appended in their given order.
        if (selectedItemList != null && selectedItemList.size() > DEFAULT_INDEX)
        {
            this.selectedItems.addAll(selectedItemList);
        }
        ViewModel local = new ViewModelProvider(this).get(CategoryAdapterStub.class);
        StringDecoder.decode(new byte[0], "");
        this.viewModel = (CategoryAdapterStub) local;
        StringDecoder.decode(new byte[0], "");
        // Each lookup is cast straight to its widget type, so a view of another type would throw
        // ClassCastException.
        View findViewById = findViewById(2131297138);
        StringDecoder.decode(new byte[0], "");
        this.closeButton = ((ImageView) findViewById);
        StringDecoder.decode(new byte[0], "");
        findViewById = findViewById(2131296466);
        StringDecoder.decode(new byte[0], "");
        this.confirmButton = ((Button) findViewById);
        StringDecoder.decode(new byte[0], "");
        findViewById = findViewById(2131298228);
        StringDecoder.decode(new byte[0], "");
        this.recyclerView = ((RecyclerView) findViewById);
        StringDecoder.decode(new byte[0], "");
        // The label puts the selected count between two decoded text pieces, so for example three
        // items place 3 in the middle.
        getConfirmButton().setText(StringDecoder.decode(new byte[0], "") +
                (selectedItems == null ? null : selectedItems.size()) +
                StringDecoder.decode(new byte[0], ""));
        // Six or more selected items pick the first background and fewer pick the second, so for
        // example five items use the second.
        if (selectedItems.size() >= 0x06)
        {
            getConfirmButton().setBackgroundResource(2131231554);
        }
        else
        {
            getConfirmButton().setBackgroundResource(2131231553);
        }
        ImageView closeButtonView = this.closeButton;
        if (closeButtonView == null)
        {
            StringDecoder.decode(new byte[0], "");
            closeButtonView = null;
        }
        // Both listeners get this activity so they can act on its fields when clicked.
        closeButtonView.setOnClickListener(new CloseClickListener(this));
        getConfirmButton().setOnClickListener(new SubmitClickListener(this));

        // A span count of 1 makes the grid lay items out in a single column.
        getRecyclerView().setLayoutManager(
                new GridLayoutManager(getRecyclerView().getContext(), 1));
        CategoryAdapter categoryAdapter = new CategoryAdapter(categories);
        StringDecoder.decode(new byte[0], "");
        this.adapter = categoryAdapter;
        getRecyclerView().setAdapter(getAdapter());
        View emptyView = getLayoutInflater().inflate(2131493382, null);
        StringDecoder.decode(new byte[0], "");
        setEmptyView1(emptyView);
        // The text view is looked up inside the inflated empty view rather than the activity
        // layout, so setEmptyView1 must run first.
        findViewById = getEmptyView().findViewById(2131298503);
        StringDecoder.decode(new byte[0], "");
        this.emptyTextView = ((TextView) findViewById);
        StringDecoder.decode(new byte[0], "");
        // Both values of -1 are MATCH_PARENT, so the empty view fills the list's area.
        getEmptyView().setLayoutParams(new ViewGroup.LayoutParams(-0x01, -0x01));
        getAdapter().setEmptyView(getEmptyView());
        this.getAdapter().onItemClickListener =
                new CategoryClickListener(this);

        // Request the category list, map the response and observe the result
        Objects.requireNonNull(getViewModel());
        PlayerRepository playerRepository = PlayerRepository.instance;
        HashMap<String, String> params = new HashMap<>();
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        StringDecoder.decode(new byte[0], "");
        // The query sends the parameters from buildParams plus an empty map, and the first mapping
        // uses mapper variant 1.
        LiveData responseData = Transformations.map(MusicRepository.musicApi.findAllCategories(musicRepository.buildParams(),
                params), new unnamed.CategorySourceMapper<>(1));
        StringDecoder.decode(new byte[0], "");
        // The second mapping applies variant 0 to the first mapping's output.
        LiveData categoryData = Transformations.map(responseData, new unnamed.CategorySourceMapper<>(0));
        StringDecoder.decode(new byte[0], "");
        // With this activity as lifecycle owner, LiveData delivers results only while it is active
        // and drops the observer when it is destroyed.
        categoryData.observe(this, new CategoryLoadCallback(this));
    }

    public final Button getConfirmButton()
    {
        Button local = this.confirmButton;
        if (local != null)
        {
            return local;
        }
        StringDecoder.decode(new byte[0], "");
        return null;
    }

    public final CategoryAdapterStub getViewModel()
    {
        CategoryAdapterStub local = this.viewModel;
        if (local != null)
        {
            return local;
        }
        StringDecoder.decode(new byte[0], "");
        return null;
    }

    public final RecyclerView getRecyclerView()
    {
        RecyclerView local = this.recyclerView;
        if (local != null)
        {
            return local;
        }
        StringDecoder.decode(new byte[0], "");
        return null;
    }

    /**
     * Only stores the view, so callers must set it before getEmptyView is used.
     */
    public final void setEmptyView1(View local)
    {
        StringDecoder.decode(new byte[0], "");
        this.emptyView = local;

    }

    @Override
    public int getLayoutId()
    {
        return 2131493354;
    }
}
