/*
 * Presents two VIP card choices in a swipeable banner and keeps the benefit list and page
 * background matched to the selected page. onCreate builds the views and calls setupBanner, whose
 * page listener writes the shared position field and refreshes the adapter and background. The
 * checkbox toggles the checked field, which onApplyClick reads to either open the card application
 * screen or shake the agreement text. A clickable span in the agreement text opens AgreementAct.
 */
package com.selrotro.lib.smart.assistant.discounts;

import app.module.lib.smart.assistant.res.BannerItem;
import com.selrotro.lib.smart.assistant.R;
import app.module.lib.smart.assistant.res.VipBenefitAdapter;
import app.module.lib.smart.assistant.res.VipBenefits;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrotro.lib.smart.assistant.common.agreement.AgreementAct;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsVIPAct extends AppCompatActivity {
   /**
    * Index of the selected banner page: 0 picks the first card's benefits and background, and any
    * other value picks the second. It starts at 0, so a fresh screen begins on the first card.
    */
   public int position;
   /**
    * Whether the agreement box is ticked. It starts false, onCheckClick flips it, and onApplyClick
    * reads it.
    */
   public boolean checked;
   /**
    * May be null if the layout lacks the view, so every use is guarded by a null check.
    */
   public View backgroundView;
   public ImageView checkIcon;
   /**
    * Created once in onCreate; page changes reuse it through setData instead of replacing the
    * list's adapter.
    */
   public VipBenefitAdapter adapter;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_discounts_vip);
      ImmersionBar.with(this).init();
      RecyclerView rv = (RecyclerView)this.findViewById(R.id.vip_recycler);
      rv.setLayoutManager(new LinearLayoutManager(this));
      this.backgroundView = this.findViewById(R.id.vip_background);
      this.checkIcon = (ImageView)this.findViewById(R.id.vip_check);
      // The field is copied into a local before the null check, the same pattern used for every
      // nullable field below.
      ImageView checkView = this.checkIcon;
      if (checkView != null) {
         checkView.setOnClickListener((v) -> DiscountsVIPAct.onCheckClick(DiscountsVIPAct.this, v));
      }

      TextView protocolTextView = (TextView)this.findViewById(R.id.vip_protocol);
      SpannableStringBuilder protocolBuilder = new SpannableStringBuilder();
      protocolBuilder.append(StringDecoder.decrypt(new byte[]{}, ""));
      // The span covers characters 7 to 20, so the appended text must be at least 20 characters
      // long, or setSpan throws an IndexOutOfBoundsException.
      SpannableStringBuilder spanString = this.linkAgreement(protocolBuilder);
      // LinkMovementMethod routes taps to the ClickableSpan; without it, the link is drawn but
      // does nothing.
      protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
      protocolTextView.setText(spanString);
      protocolTextView.setHighlightColor(ContextCompat.getColor(this.getApplicationContext(), R.color.agreement_highlight));
      // Because checked is still false here, the unchecked drawable is shown first.
      this.updateCheckIcon(this.checked);
      // On a fresh instance the position is 0, so the first-card branch runs. Later pages are
      // handled by onPageSelected.
      if (this.position == 0) {
         this.adapter = new VipBenefitAdapter(VipBenefits.Companion.firstCardBenefits());
         View background = this.backgroundView;
         if (background != null) {
            background.setBackgroundResource(R.drawable.vip_bg_first);
         }
      } else {
         this.adapter = new VipBenefitAdapter(VipBenefits.Companion.secondCardBenefits());
         View background = this.backgroundView;
         if (background != null) {
            background.setBackgroundResource(R.drawable.vip_bg_second);
         }
      }

      rv.setAdapter(this.adapter);
      TextView tvPrice = (TextView)this.findViewById(R.id.vip_price);
      SpannableString spannableString = new SpannableString(StringDecoder.decrypt(new byte[]{}, ""));
      // Only the character at index 3 (range 3 to 4) is recolored and enlarged 1.25 times. Flag 33
      // is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decrypt(new byte[]{}, ""))), 3, 4, 33);
      spannableString.setSpan(new RelativeSizeSpan(1.25F), 3, 4, 33);
      tvPrice.setText(spannableString);
      TextView textView = (TextView)this.findViewById(R.id.vip_original_price);
      spannableString = new SpannableString(StringDecoder.decrypt(new byte[]{}, ""));
      // The strikethrough spans the whole string. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
      spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 17);
      textView.setText(spannableString);
      // Item 0 belongs to the first card and item 1 to the second, matching the page indices that
      // onPageSelected maps to each card.
      List bannerItems = CollectionsKt.listOf(new BannerItem[]{new BannerItem(R.drawable.banner_first), new BannerItem(R.drawable.banner_second)});
      View bannerView = this.findViewById(R.id.vip_banner);
      if (bannerView == null) {
         throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, ""));
      } else {
         XBanner xBanner = (XBanner)bannerView;
         // The click, image-loading and page listeners are registered before setBannerData
         // supplies the same list.
         this.setupBanner(xBanner, bannerItems);
         xBanner.setIsClipChildrenMode(true);
         xBanner.setBannerData(bannerItems);
         ImageView back = (ImageView)this.findViewById(R.id.vip_back);
         back.setOnClickListener((v) -> DiscountsVIPAct.onBackClick(DiscountsVIPAct.this, v));
         TextView apply = (TextView)this.findViewById(R.id.vip_apply);
         // The lambda captures protocolTextView so that onApplyClick can animate it when the box
         // is unticked.
         apply.setOnClickListener((v) -> DiscountsVIPAct.onApplyClick(DiscountsVIPAct.this, protocolTextView, v));
      }
   }

   /**
    * loadBannerImage indexes items by page position, so this must be the same list given to
    * setBannerData.
    */
   public final void setupBanner(XBanner xBanner, List<BannerItem> items) {
      xBanner.setOnItemClickListener((banner, model, view, position) -> onBannerItemClick(banner, model, view, position));
      xBanner.loadImage((banner, model, view, position) -> loadBannerImage(items, banner, model, view, position));
      xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }

         // Each banner page shows its own benefit list and background
         @Override
         public void onPageSelected(int position) {
            StringDecoder.decrypt(new byte[]{}, "");
            Intrinsics.stringPlus(StringDecoder.decrypt(new byte[]{}, ""), position);
            // The field is written first, so the branch below and later readers such as the
            // accessors see the new page.
            DiscountsVIPAct.this.position = position;
            if (DiscountsVIPAct.this.position == 0) {
               VipBenefitAdapter pageAdapter = DiscountsVIPAct.this.adapter;
               if (pageAdapter != null) {
                  pageAdapter.setData(VipBenefits.Companion.firstCardBenefits());
               }

               View background = DiscountsVIPAct.this.backgroundView;
               if (background != null) {
                  background.setBackgroundResource(R.drawable.vip_bg_first);
               }
            } else {
               VipBenefitAdapter pageAdapter = DiscountsVIPAct.this.adapter;
               if (pageAdapter != null) {
                  pageAdapter.setData(VipBenefits.Companion.secondCardBenefits());
               }

               View background = DiscountsVIPAct.this.backgroundView;
               if (background != null) {
                  background.setBackgroundResource(R.drawable.vip_bg_second);
               }
            }

         }
      });
   }

   /**
    * Only swaps the drawable and does nothing if the icon is null; callers must keep the checked
    * field in step themselves.
    */
   public final void updateCheckIcon(boolean checked) {
      ImageView icon;
      if (checked) {
         icon = this.checkIcon;
         if (icon != null) {
            icon.setImageResource(R.drawable.checkbox_check);
         }
      } else {
         icon = this.checkIcon;
         if (icon != null) {
            icon.setImageResource(R.drawable.checkbox_uncheck);
         }
      }

   }

   // Makes characters 7 to 20 of the text a bold, non-underlined link to the agreement screen
   public final SpannableStringBuilder linkAgreement(SpannableStringBuilder builder) {
      // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text added next to the link does not become part
      // of it.
      builder.setSpan(new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            StringDecoder.decrypt(new byte[]{}, "");
            // A new screen opens on top of this one with an int extra of 1. This activity stays
            // alive underneath.
            DiscountsVIPAct.this.startActivity((new Intent(DiscountsVIPAct.this, AgreementAct.class)).putExtra(StringDecoder.decrypt(new byte[]{}, ""), 1));
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            StringDecoder.decrypt(new byte[]{}, "");
            // super applies the default link style first; the following lines then override
            // underline, weight and color. Calling super afterwards would undo them.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setFakeBoldText(true);
            ds.setColor(ContextCompat.getColor(DiscountsVIPAct.this.getApplicationContext(), R.color.agreement_link));
         }
      }, 7, 20, 33);
      return builder;
   }

   public static final void onCheckClick(DiscountsVIPAct act, View it) {
      StringDecoder.decrypt(new byte[]{}, "");
      // The field is flipped in place and the new value is passed on; for example, false becomes
      // true and the checked drawable appears.
      act.updateCheckIcon(act.checked ^= true);
   }

   public static final void onBackClick(DiscountsVIPAct act, View it) {
      StringDecoder.decrypt(new byte[]{}, "");
      act.finish();
   }

   // Applying needs the agreement to be accepted; otherwise the agreement text is animated
   public static final void onApplyClick(DiscountsVIPAct act, TextView protocolView, View it) {
      StringDecoder.decrypt(new byte[]{}, "");
      if (act.checked) {
         // The application screen opens on top, and this screen stays in the stack.
         act.startActivity(new Intent(act, DiscountsCardApplyAct.class));
      } else {
         // Pressing apply while unticked only plays the shake animation, and the flag stays
         // unchanged.
         protocolView.startAnimation(AnimationUtils.loadAnimation(act, R.anim.agreement_shake));
      }

   }

   public static final void onBannerItemClick(XBanner banner, Object model, View view, int position) {
      StringDecoder.decrypt(new byte[]{}, "");
      Intrinsics.stringPlus(StringDecoder.decrypt(new byte[]{}, ""), position);
   }

   /**
    * Sets the image for the page at position from items. A position outside the list throws
    * IndexOutOfBoundsException, and the view must be an ImageView or the cast fails.
    */
   public static final void loadBannerImage(List items, XBanner banner, Object model, View view, int position) {
      StringDecoder.decrypt(new byte[]{}, "");
      // A null view throws a NullPointerException before the cast is attempted.
      if (view == null) {
         throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, ""));
      } else {
         ((ImageView)view).setImageResource((Integer)((BannerItem)items.get(position)).getImage());
      }
   }

   /**
    * Static accessors that read or write the fields for callers that hold an activity reference.
    */
   public static final View getBackgroundView(DiscountsVIPAct act) {
      return act.backgroundView;
   }

   public static final void setPosition(DiscountsVIPAct act, int position) {
      act.position = position;
   }

   public static final int getPosition(DiscountsVIPAct act) {
      return act.position;
   }

   public static final VipBenefitAdapter getAdapter(DiscountsVIPAct act) {
      return act.adapter;
   }
}
