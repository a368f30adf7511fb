package com.app.afterskul.eduzone;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstitutionListTest {

    @Test
    public void listsEachInstitutionWithNameAndLogo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) main.findViewById(R.id.interplanettary_RV);
        assertEquals(44, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("University of Pretoria", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals(R.drawable.universityofpretoria, shadowOf(((ImageView) row.findViewById(R.id.postThumb)).getDrawable()).getCreatedFromResId());
    }
}
