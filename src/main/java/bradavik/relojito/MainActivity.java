/*
 * Runs a clock-matching game on one screen with three clocks: an analog clock, a digital clock
 * counting hours 0 to 11, and a digital clock counting hours 12 to 23. Each clock has plus and
 * minus buttons for hours and for five-minute steps. Every button handler hides both result marks,
 * swaps the images showing the current value for those of the next or previous value, and then
 * steps that clock's integer field, wrapping at the ends of its range. The validate button
 * compares the three fields, shows a check or a cross for each digital clock, sets correcto, then
 * stops and replays a sound chosen by correcto. The activity also loads a banner ad and an
 * interstitial ad, showing the interstitial as soon as it loads, and has a menu item that opens
 * the store page.
 */
package bradavik.relojito;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps all game state in the int fields below and the visibility or background of the image
 * views. Handlers read and change these fields directly.
 */
public class MainActivity extends ActionBarActivity {
  /**
   * Plus and minus buttons for the hours of the analog clock and the two digital clocks. They are
   * looked up once in onCreate and only get click listeners.
   */
  private ImageView bot_sumar_hora_analogico, bot_restar_hora_analogico, bot_sumar_hora_dig1, bot_sumar_hora_dig2, bot_restar_hora_digital1;
  /**
   * Plus and minus buttons for the minutes of the three clocks, plus the validate button play.
   */
  private ImageView bot_restar_hora_digital2, bot_sumar_min_analogico, bot_restar_min_analogico, bot_sumar_min_dig1,bot_sumar_min_dig2, bot_restar_min_dig1, bot_restar_min_dig2, play;
  /**
   * Analog hour images, where horaN stands for hour N. Handlers move visibility from the image for
   * hora_anag to its neighbour, so the visible image follows hora_anag as long as hora2 starts out
   * as the only one showing.
   */
  private ImageView hora0,hora1,hora2,hora3,hora4,hora5,hora6,hora7,hora8,hora9,hora10,hora11;
  /**
   * Analog minute images, where minutoN matches min_analog == 5*N. For example, minuto6 stands for
   * 30 minutes.
   */
  private ImageView minuto0,minuto1,minuto2,minuto3,minuto4,minuto5,minuto6,minuto7,minuto8,minuto9,minuto10,minuto11;
  /**
   * Digit images for the hours, tens then units. The man pair shows hora_dig1 and the tar pair
   * shows hora_dig2. Handlers change them by swapping background drawables num0 to num9.
   */
  private ImageView hora_dig_man1,hora_dig_man2,hora_dig_tar1,hora_dig_tar2;
  /**
   * Digit images for the minutes, tens then units. The man pair shows min_dig1 and the tar pair
   * shows min_dig2.
   */
  private ImageView min_dig_man1,min_dig_man2,min_dig_tar1,min_dig_tar2;
  /**
   * resultado1 is the mark for the first digital clock and resultado2 is the mark for the second.
   * Every click handler assigns both before using them, because onCreate never looks them up.
   */
  private ImageView resultado1, resultado2;
  /**
   * At most one player is held at a time. It is released before a new one is created and again in
   * onDestroy.
   */
  private MediaPlayer mp;
  private InterstitialAd interstitial;
  /**
   * Ranges kept by the handlers: hora_anag and hora_dig1 stay in 0..11, hora_dig2 in 12..23, and
   * every minute field is a multiple of 5 in 0..55. With these start values the clocks already
   * agree: hours 2, 2 and 14-12=2, minutes all 0.
   */
  int hora_anag=2,hora_dig1=2,hora_dig2=14,min_analog=0,min_dig1=0,min_dig2=0;
  /**
   * Written only by the validate handler, just before reproducir reads it to pick the sound.
   */
  boolean correcto=false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById call below, or those lookups would return
    // null.
    setContentView(R.layout.activity_main);

    //Anuncios
    // Create the interstitial.
    interstitial = new InterstitialAd(this);
    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

//Banner

    AdView adView = (AdView)this.findViewById(R.id.ads);
    // One request object is built and passed to both the banner and the interstitial load.
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

// Request Interstitial Ads.


    interstitial.loadAd(adRequest);
    // When the interstitial finishes loading it is shown at once, with no wait for a user action.
    interstitial.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // Goes through displayInterstitial, which shows the ad only if isLoaded reports true.
        displayInterstitial();
      }
    });

// las teclas de volumen controlan el sonido de la app




    setVolumeControlStream(AudioManager.STREAM_MUSIC);
/////////////////////////////////////////////////////////////////////////////////
//Para el reloj analogico////////////////////////////////////////////////////////

    bot_sumar_hora_analogico= (ImageView)findViewById(R.id.masAnagHora);
    bot_restar_hora_analogico= (ImageView)findViewById(R.id.menosAnagHora);

//para los relojes digitales 1 y 2///////////////////////////////////////////////////
    bot_sumar_hora_dig1= (ImageView)findViewById(R.id.MasHoraDig1);
    bot_sumar_hora_dig2= (ImageView)findViewById(R.id.masHoraDig2);
    bot_restar_hora_digital1= (ImageView)findViewById(R.id.menosHoraDig1);
    bot_restar_hora_digital2= (ImageView)findViewById(R.id.menosHoraDig2);

//para  los minutos Analogico///////////////////////////////////////////////////
    bot_sumar_min_analogico= (ImageView)findViewById(R.id.masAnagMin);
    bot_restar_min_analogico= (ImageView)findViewById(R.id.menosAnagMin);
//para  los minutos Digitales  1 y 2///////////////////////////////////////////////////
    bot_sumar_min_dig1= (ImageView)findViewById(R.id.masMinDig1);
    bot_sumar_min_dig2= (ImageView)findViewById(R.id.masDigMin2);
    bot_restar_min_dig1= (ImageView)findViewById(R.id.menosMinDig1);
    bot_restar_min_dig2= (ImageView)findViewById(R.id.menosMinDig2);

////////////////////////////////////////////////////////////////////////////////

    hora0= (ImageView)findViewById(R.id.hora0);
    hora1= (ImageView)findViewById(R.id.hora1);
    hora2= (ImageView)findViewById(R.id.hora2);
    hora3= (ImageView)findViewById(R.id.hora3);
    hora4= (ImageView)findViewById(R.id.hora4);
    hora5= (ImageView)findViewById(R.id.hora5);
    hora6= (ImageView)findViewById(R.id.hora6);
    hora7= (ImageView)findViewById(R.id.hora7);
    hora8= (ImageView)findViewById(R.id.hora8);
    hora9= (ImageView)findViewById(R.id.hora9);
    hora10= (ImageView)findViewById(R.id.hora10);
    hora11= (ImageView)findViewById(R.id.hora11);


    minuto0= (ImageView)findViewById(R.id.minuto0);
    minuto1= (ImageView)findViewById(R.id.minuto1);
    minuto2= (ImageView)findViewById(R.id.minuto2);
    minuto3= (ImageView)findViewById(R.id.minuto3);
    minuto4= (ImageView)findViewById(R.id.minuto4);
    minuto5= (ImageView)findViewById(R.id.minuto5);
    minuto6= (ImageView)findViewById(R.id.minuto6);
    minuto7= (ImageView)findViewById(R.id.minuto7);
    minuto8= (ImageView)findViewById(R.id.minuto8);
    minuto9= (ImageView)findViewById(R.id.minuto9);
    minuto10= (ImageView)findViewById(R.id.minuto10);
    minuto11= (ImageView)findViewById(R.id.minuto11);


    // Each digital clock is drawn by two image views whose backgrounds hold single digit
    // drawables.
    hora_dig_man1= (ImageView)findViewById(R.id.hordig1);
    hora_dig_man2= (ImageView)findViewById(R.id.hordig2);
    hora_dig_tar1= (ImageView)findViewById(R.id.horaDig1b);
    hora_dig_tar2= (ImageView)findViewById(R.id.horaDig2b);

    min_dig_man1= (ImageView)findViewById(R.id.mindig1);
    min_dig_man2= (ImageView)findViewById(R.id.mindig2);
    min_dig_tar1= (ImageView)findViewById(R.id.minDig1b);
    min_dig_tar2= (ImageView)findViewById(R.id.minDig2b);



    /////////////////////Boton Validar//////////////////////////////////////////////////////////////
    play= (ImageView) findViewById(R.id.play);
    // The validate handler: it compares the three clocks, shows per-clock marks, then plays the
    // matching sound.
    play.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        // The result marks are fetched here because no earlier code assigns them.
        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);
        // The second digital clock runs 12..23 while the analog hour runs 0..11, so it is shifted
        // down by 12 before comparing. For example, 14 becomes 2, which matches hora_anag 2. Since
        // hora_dig2 never leaves 12..23, hora_dig2_menos12 stays in 0..11.
        int hora_dig2_menos12=hora_dig2-12;

        // Full success needs the analog time to equal both digital times at once. In that case
        // both marks get the check drawable.
        if (hora_anag==hora_dig1 && hora_anag==hora_dig2_menos12 && min_analog==min_dig1 && min_analog==min_dig2) {
          correcto=true;
          resultado1.setBackgroundResource(R.drawable.bien);
          resultado2.setBackgroundResource(R.drawable.bien);
          resultado1.setVisibility(View.VISIBLE);
          resultado2.setVisibility(View.VISIBLE);
        } else {
          // Each clock is then judged on its own. For example, with analog 3:10, first digital
          // 3:10 and second digital 15:20, resultado1 gets the check, and resultado2 gets the
          // cross because 20 is not 10, even though 15-12 is 3.
          correcto=false;
          if (hora_anag==hora_dig1 && min_analog==min_dig1){
            resultado1.setBackgroundResource(R.drawable.bien);
            resultado1.setVisibility(View.VISIBLE);
          } else {
            resultado1.setBackgroundResource(R.drawable.cruz);
            resultado1.setVisibility(View.VISIBLE);
          }
          if (hora_anag==hora_dig2_menos12 && min_analog== min_dig2){
            resultado2.setBackgroundResource(R.drawable.bien);
            resultado2.setVisibility(View.VISIBLE);
          } else {
            resultado2.setBackgroundResource(R.drawable.cruz);
            resultado2.setVisibility(View.VISIBLE);
          }
        }
        // correcto is already set above, so reproducir picks the right sound. stop halts any sound
        // still playing before reproducir releases that player and starts a new one.
        stop();
        reproducir();

      }
    });







    // Steps the analog hour forward by one, wrapping 11 to 0.
    bot_sumar_hora_analogico.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        // Any change to a clock makes a shown result stale, so both marks are hidden until the
        // next validation.
        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);



        // These are separate ifs rather than else-ifs. It still works because hora_anag changes
        // only after the chain, so exactly one branch matches for each value in 0..11.
        if (hora_anag==0) {
          hora0.setVisibility(View.INVISIBLE);

          hora1.setVisibility(View.VISIBLE);
        }
        if (hora_anag==1) {
          hora1.setVisibility(View.INVISIBLE);
          hora2.setVisibility(View.VISIBLE);
        }    if (hora_anag==2) {
          hora2.setVisibility(View.INVISIBLE);
          hora3.setVisibility(View.VISIBLE);
        }       if (hora_anag==3) {
          hora3.setVisibility(View.INVISIBLE);
          hora4.setVisibility(View.VISIBLE);
        }    if (hora_anag==4)    {
          hora4.setVisibility(View.INVISIBLE);
          hora5.setVisibility(View.VISIBLE);
        }    if (hora_anag==5)    {
          hora5.setVisibility(View.INVISIBLE);
          hora6.setVisibility(View.VISIBLE);
        }    if (hora_anag==6) {
          hora6.setVisibility(View.INVISIBLE);
          hora7.setVisibility(View.VISIBLE);

        }   if (hora_anag==7) {
          hora7.setVisibility(View.INVISIBLE);
          hora8.setVisibility(View.VISIBLE);

        }   if (hora_anag==8) {
          hora8.setVisibility(View.INVISIBLE);
          hora9.setVisibility(View.VISIBLE);

        }   if (hora_anag==9) {
          hora9.setVisibility(View.INVISIBLE);
          hora10.setVisibility(View.VISIBLE);

        }   if (hora_anag==10) {
          hora10.setVisibility(View.INVISIBLE);
          hora11.setVisibility(View.VISIBLE);

        }    if (hora_anag==11) {
          hora11.setVisibility(View.INVISIBLE);
          // Going past 11 wraps to the 0 image, which matches the reset of hora_anag just below.
          hora0.setVisibility(View.VISIBLE);
        }
        // Example: 11 becomes 12, which the check resets to 0.
        hora_anag++;
        if (hora_anag>=12){
          hora_anag=0;
        }
      }
    });


    // Steps the analog hour back by one, wrapping 0 to 11.
    bot_restar_hora_analogico.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);
        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // From 0 the hand moves to the 11 image, which matches the wrap of hora_anag to 11 below.
        if (hora_anag==0)    {
          hora0.setVisibility(View.INVISIBLE);
          hora11.setVisibility(View.VISIBLE);


        }    if (hora_anag==1)    {
          hora1.setVisibility(View.INVISIBLE);
          hora0.setVisibility(View.VISIBLE);

        }    if (hora_anag==2)    {
          hora2.setVisibility(View.INVISIBLE);
          hora1.setVisibility(View.VISIBLE);

        }       if (hora_anag==3){
          hora3.setVisibility(View.INVISIBLE);
          hora2.setVisibility(View.VISIBLE);

        }    if (hora_anag==4){
          hora4.setVisibility(View.INVISIBLE);
          hora3.setVisibility(View.VISIBLE);

        }    if (hora_anag==5)    {
          hora5.setVisibility(View.INVISIBLE);
          hora4.setVisibility(View.VISIBLE);

        }    if (hora_anag==6)    {
          hora6.setVisibility(View.INVISIBLE);
          hora5.setVisibility(View.VISIBLE);

        }
        if (hora_anag==7)    {
          hora7.setVisibility(View.INVISIBLE);
          hora6.setVisibility(View.VISIBLE);

        }               if (hora_anag==8)    {
          hora8.setVisibility(View.INVISIBLE);
          hora7.setVisibility(View.VISIBLE);

        }                    if (hora_anag==9)    {
          hora9.setVisibility(View.INVISIBLE);
          hora8.setVisibility(View.VISIBLE);

        }                          if(hora_anag==10)    {
          hora10.setVisibility(View.INVISIBLE);
          hora9.setVisibility(View.VISIBLE);

        }                      if(hora_anag==11)    {
          hora11.setVisibility(View.INVISIBLE);
          hora10.setVisibility(View.VISIBLE);
        }

        // Example: 0 becomes -1, which the check resets to 11.
        hora_anag--;
        if (hora_anag<0){
          hora_anag=11;
        }

      }
    });


    // Steps the analog minute hand forward by five minutes, wrapping 55 to 0.
    bot_sumar_min_analogico.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // The image index is min_analog/5. For example, at 25 minuto5 is hidden and minuto6 is
        // shown, then min_analog becomes 30.
        if (min_analog==0) {
          minuto0.setVisibility(View.INVISIBLE);
          minuto1.setVisibility(View.VISIBLE);
        }
        if (min_analog==5) {
          minuto1.setVisibility(View.INVISIBLE);
          minuto2.setVisibility(View.VISIBLE);
        }    if (min_analog==10) {
          minuto2.setVisibility(View.INVISIBLE);
          minuto3.setVisibility(View.VISIBLE);
        }       if (min_analog==15) {
          minuto3.setVisibility(View.INVISIBLE);
          minuto4.setVisibility(View.VISIBLE);
        }    if (min_analog==20)    {
          minuto4.setVisibility(View.INVISIBLE);
          minuto5.setVisibility(View.VISIBLE);
        }    if (min_analog==25)    {
          minuto5.setVisibility(View.INVISIBLE);
          minuto6.setVisibility(View.VISIBLE);
        }    if (min_analog==30) {
          minuto6.setVisibility(View.INVISIBLE);
          minuto7.setVisibility(View.VISIBLE);
        }   if (min_analog==35) {
          minuto7.setVisibility(View.INVISIBLE);
          minuto8.setVisibility(View.VISIBLE);
        }    if (min_analog==40) {
          minuto8.setVisibility(View.INVISIBLE);
          minuto9.setVisibility(View.VISIBLE);
        }   if (min_analog==45) {
          minuto9.setVisibility(View.INVISIBLE);
          minuto10.setVisibility(View.VISIBLE);

        }   if (min_analog==50) {
          minuto10.setVisibility(View.INVISIBLE);
          minuto11.setVisibility(View.VISIBLE);
        }    if (min_analog==55) {
          minuto11.setVisibility(View.INVISIBLE);
          minuto0.setVisibility(View.VISIBLE);
        }
        // Example: 55+5 is 60, which is above 55, so it resets to 0, the value the minuto0 image
        // stands for.
        min_analog= min_analog+5;
        if (min_analog>55){
          min_analog=0;
        }
      }
    });

    // Steps the analog minute hand back by five minutes, wrapping 0 to 55.
    bot_restar_min_analogico.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);
        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // At 0 the hand moves to minuto11, which stands for 55 to match the wrap below.
        if (min_analog==0) {
          minuto0.setVisibility(View.INVISIBLE);
          minuto11.setVisibility(View.VISIBLE);
        }
        if (min_analog==5) {
          minuto1.setVisibility(View.INVISIBLE);
          minuto0.setVisibility(View.VISIBLE);
        }    if (min_analog==10) {
          minuto2.setVisibility(View.INVISIBLE);
          minuto1.setVisibility(View.VISIBLE);
        }       if (min_analog==15) {
          minuto3.setVisibility(View.INVISIBLE);
          minuto2.setVisibility(View.VISIBLE);
        }    if (min_analog==20)    {
          minuto4.setVisibility(View.INVISIBLE);
          minuto3.setVisibility(View.VISIBLE);
        }    if (min_analog==25)    {
          minuto5.setVisibility(View.INVISIBLE);
          minuto4.setVisibility(View.VISIBLE);
        }    if (min_analog==30) {
          minuto6.setVisibility(View.INVISIBLE);
          minuto5.setVisibility(View.VISIBLE);
        }   if (min_analog==35) {
          minuto7.setVisibility(View.INVISIBLE);
          minuto6.setVisibility(View.VISIBLE);
        }    if (min_analog==40) {
          minuto8.setVisibility(View.INVISIBLE);
          minuto7.setVisibility(View.VISIBLE);
        }   if (min_analog==45) {
          minuto9.setVisibility(View.INVISIBLE);
          minuto8.setVisibility(View.VISIBLE);
        }   if (min_analog==50) {
          minuto10.setVisibility(View.INVISIBLE);
          minuto9.setVisibility(View.VISIBLE);
        }    if (min_analog==55) {
          minuto11.setVisibility(View.INVISIBLE);
          minuto10.setVisibility(View.VISIBLE);
        }
        // Example: 0-5 is -5, which the check resets to 55.
        min_analog= min_analog-5;
        if (min_analog<0){
          min_analog=55;
        }


      }


    });

    // Steps the first digital clock's hour forward by one in 0..11. Each branch draws the digits
    // of the next value, not the current one.
    bot_sumar_hora_dig1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // Most branches write only the digits that change. Going 2 to 3 sets only the units to
        // num3, 9 to 10 writes both digits, and 11 back to 00 writes both.
        if (hora_dig1==0 ){
          hora_dig_man1.setBackgroundResource(R.drawable.num0);
          hora_dig_man2.setBackgroundResource(R.drawable.num1);

        }
        if (hora_dig1==1)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num2);
        }
        if (hora_dig1==2)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num3);
        }
        if (hora_dig1==3)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num4);
        }
        if (hora_dig1==4)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (hora_dig1==5)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num6);
        }
        if (hora_dig1==6)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num7);
        }
        if (hora_dig1==7)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num8);
        }
        if (hora_dig1==8)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num9);
        }
        if (hora_dig1==9)    {
          hora_dig_man1.setBackgroundResource(R.drawable.num1);
          hora_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (hora_dig1==10)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num1);
        }
        if (hora_dig1==11)    {
          hora_dig_man1.setBackgroundResource(R.drawable.num0);
          hora_dig_man2.setBackgroundResource(R.drawable.num0);

        }


        // Example: 11 becomes 12, which the check resets to 0, matching the 00 drawn above.
        hora_dig1++;
        if (hora_dig1>11){
          hora_dig1=0;
        }
      }
    });

    // Steps the first digital clock's hour back by one, drawing the digits of the previous value.
    bot_restar_hora_digital1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);


        // From 0 the display jumps to 11, so both digits become 1.
        if (hora_dig1==0)    {
          hora_dig_man1.setBackgroundResource(R.drawable.num1);
          hora_dig_man2.setBackgroundResource(R.drawable.num1);
        }
        if (hora_dig1==1)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (hora_dig1==2)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num1);
        }
        if (hora_dig1==3)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num2);
        }
        if (hora_dig1==4)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num3);
        }
        if (hora_dig1==5)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num4);
        }
        if (hora_dig1==6)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (hora_dig1==7)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num6);
        }
        if (hora_dig1==8)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num7);
        }
        if (hora_dig1==9)    {
          hora_dig_man2.setBackgroundResource(R.drawable.num8);
        }
        // Going from 10 to 09 changes both digits, and from 11 to 10 the units become 0.
        if (hora_dig1==10)    {
          hora_dig_man1.setBackgroundResource(R.drawable.num0);
          hora_dig_man2.setBackgroundResource(R.drawable.num9);

        }
        if (hora_dig1==11)    {
          hora_dig_man1.setBackgroundResource(R.drawable.num1);
          hora_dig_man2.setBackgroundResource(R.drawable.num0);

        }
        // Example: 0 becomes -1, which the check resets to 11.
        hora_dig1--;
        if (hora_dig1<0){
          hora_dig1=11;
        }

      }
    });

    // Steps the first digital clock's minutes forward by five and draws the new value.
    bot_sumar_min_dig1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // When the units go from 0 to 5 only the units digit changes. When they go from 5 to 0 the
        // tens also change. For example, 15 to 20 writes tens 2 and units 0, and 55 to 00 writes
        // both zeros.
        if (min_dig1==0)    {
          min_dig_man1.setBackgroundResource(R.drawable.num0);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==5)    {
          min_dig_man1.setBackgroundResource(R.drawable.num1);
          min_dig_man2.setBackgroundResource(R.drawable.num0);

        }
        if (min_dig1==10)    {
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==15)    {
          min_dig_man1.setBackgroundResource(R.drawable.num2);
          min_dig_man2.setBackgroundResource(R.drawable.num0);

        }          if (min_dig1==20)    {
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==25)    {
          min_dig_man1.setBackgroundResource(R.drawable.num3);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig1==30)    {
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==35)    {
          min_dig_man1.setBackgroundResource(R.drawable.num4);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig1==40)    {
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==45)    {
          min_dig_man1.setBackgroundResource(R.drawable.num5);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig1==50)    {
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==55)    {
          min_dig_man1.setBackgroundResource(R.drawable.num0);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        // Example: 55+5 is 60, which is above 55, so it resets to 0.
        min_dig1+=5;
        if (min_dig1>55){
          min_dig1=0;
        }
      }
    });

    // Steps the first digital clock's minutes back by five. Every branch writes both digits of the
    // previous value.
    bot_restar_min_dig1.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);


        // From 0 the display wraps to 55. For example, 40 to 35 writes num3 and num5.
        if (min_dig1==0)    {
          min_dig_man1.setBackgroundResource(R.drawable.num5);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==5)    {
          min_dig_man1.setBackgroundResource(R.drawable.num0);
          min_dig_man2.setBackgroundResource(R.drawable.num0);

        }
        if (min_dig1==10)    {
          min_dig_man1.setBackgroundResource(R.drawable.num0);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==15)    {
          min_dig_man1.setBackgroundResource(R.drawable.num1);
          min_dig_man2.setBackgroundResource(R.drawable.num0);

        }          if (min_dig1==20)    {
          min_dig_man1.setBackgroundResource(R.drawable.num1);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==25)    {
          min_dig_man1.setBackgroundResource(R.drawable.num2);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig1==30)    {
          min_dig_man1.setBackgroundResource(R.drawable.num2);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==35)    {
          min_dig_man1.setBackgroundResource(R.drawable.num3);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig1==40)    {
          min_dig_man1.setBackgroundResource(R.drawable.num3);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==45)    {
          min_dig_man1.setBackgroundResource(R.drawable.num4);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig1==50)    {
          min_dig_man1.setBackgroundResource(R.drawable.num4);
          min_dig_man2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig1==55)    {
          min_dig_man1.setBackgroundResource(R.drawable.num5);
          min_dig_man2.setBackgroundResource(R.drawable.num0);
        }


        // Example: 0-5 is -5, which the check resets to 55.
        min_dig1-=5;
        if (min_dig1<0){
          min_dig1=55;
        }
      }
    });

    // Steps the second digital clock's hour forward in 12..23 and draws the next value.
    bot_sumar_hora_dig2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);
        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // For example, 18 to 19 changes only the units to 9, 19 to 20 writes 2 and 0, and 23 wraps
        // to 12, writing 1 and 2.
        if (hora_dig2==12)    {
          hora_dig_tar1.setBackgroundResource(R.drawable.num1);
          hora_dig_tar2.setBackgroundResource(R.drawable.num3);
        }
        if (hora_dig2==13)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num4);
        }
        if (hora_dig2==14)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (hora_dig2==15)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num6);
        }
        if (hora_dig2==16)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num7);
        }
        if (hora_dig2==17)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num8);
        }
        if (hora_dig2==18)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num9);
        }
        if (hora_dig2==19)    {
          hora_dig_tar1.setBackgroundResource(R.drawable.num2);
          hora_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (hora_dig2==20)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num1);
        }
        if (hora_dig2==21)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num2);
        }
        if (hora_dig2==22)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num3);
        }
        if (hora_dig2==23)    {
          hora_dig_tar1.setBackgroundResource(R.drawable.num1);
          hora_dig_tar2.setBackgroundResource(R.drawable.num2);

        }


        // Example: 23+1 is 24, which is above 23, so it resets to 12, matching the digits drawn
        // for 23 above.
        hora_dig2++;
        if (hora_dig2>23){
          hora_dig2=12;
        }
      }
    });

    // Steps the second digital clock's hour back in 12..23 and draws the previous value.
    bot_restar_hora_digital2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);
        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // 12 wraps to 23, so both digits change. 20 goes back to 19, which also changes both.
        if (hora_dig2==12)    {
          hora_dig_tar1.setBackgroundResource(R.drawable.num2);
          hora_dig_tar2.setBackgroundResource(R.drawable.num3);
        }
        if (hora_dig2==13)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num2);
        }
        if (hora_dig2==14)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num3);
        }
        if (hora_dig2==15)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num4);
        }
        if (hora_dig2==16)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (hora_dig2==17)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num6);
        }
        if (hora_dig2==18)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num7);
        }
        if (hora_dig2==19)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num8);
        }
        if (hora_dig2==20)    {
          hora_dig_tar1.setBackgroundResource(R.drawable.num1);
          hora_dig_tar2.setBackgroundResource(R.drawable.num9);

        }
        if (hora_dig2==21)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (hora_dig2==22)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num1);
        }
        if (hora_dig2==23)    {
          hora_dig_tar2.setBackgroundResource(R.drawable.num2);

        }

        // Example: 12-1 is 11, which is below 12, so it resets to 23.
        hora_dig2--;
        if (hora_dig2<12){
          hora_dig2=23;
        }

      }
    });

    // Steps the second digital clock's minutes forward by five. It works the same way as the first
    // clock's minutes, on the tar images.
    bot_sumar_min_dig2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);

        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);

        // The units change alone when they go from 0 to 5. Both digits are written when the tens
        // change or when 55 wraps to 00.
        if (min_dig2==0)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num0);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==5)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num1);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);

        }
        if (min_dig2==10)    {
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==15)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num2);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);

        }          if (min_dig2==20)    {
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==25)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num3);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig2==30)    {
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==35)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num4);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig2==40)    {
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==45)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num5);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig2==50)    {
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==55)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num0);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);

        }
        // Example: 55+5 is 60, which resets to 0.
        min_dig2=min_dig2+5;
        if (min_dig2>55){
          min_dig2=0;
        }

      }
    });

    // Steps the second digital clock's minutes back by five. Every branch writes both digits of
    // the previous value.
    bot_restar_min_dig2.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

        resultado1= (ImageView)findViewById(R.id.resultado1);
        resultado2= (ImageView)findViewById(R.id.resultado2);
        resultado1.setVisibility(View.INVISIBLE);
        resultado2.setVisibility(View.INVISIBLE);


        // From 0 the display wraps to 55, matching the reset of min_dig2 below.
        if (min_dig2==0)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num5);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==5)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num0);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);

        }
        if (min_dig2==10)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num0);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==15)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num1);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);

        }          if (min_dig2==20)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num1);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==25)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num2);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig2==30)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num2);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==35)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num3);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig2==40)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num3);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==45)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num4);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }
        if (min_dig2==50)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num4);
          min_dig_tar2.setBackgroundResource(R.drawable.num5);
        }
        if (min_dig2==55)    {
          min_dig_tar1.setBackgroundResource(R.drawable.num5);
          min_dig_tar2.setBackgroundResource(R.drawable.num0);
        }

        // Example: 0-5 is -5, which resets to 55.
        min_dig2=min_dig2-5;
        if (min_dig2<0){
          min_dig2=55;
        }
      }
    });
/////////////////////////////////////////////////////////////////////////////
  }



  /**
   * Called from the ad listener once loading ends. The isLoaded check means show is only called on
   * a ready ad.
   */
  public void displayInterstitial() {
    if (interstitial.isLoaded()) {
      interstitial.show();
    }
  }

  ///// Metodos ////////////////////////////////////

  private void reproducir() {
    // Picks one sound for a full match and another for any mismatch, based on the correcto value
    // the validate handler just set.
    int resId = 0;
    if (correcto)
    {
      resId = R.raw.sonido2;
    }
    else
    {
      resId = R.raw.prev4;
    }
    // The previous player is released before a new one is created, so only one player holds audio
    // resources at a time.
    if (mp!=null)
      mp.release();
    // The player is created with the chosen raw resource and started at once.
    mp = MediaPlayer.create(this, resId);
    mp.start();
  }

  /**
   * Only stops playback and keeps the player. reproducir releases it right after in the validate
   * handler.
   */
  private void stop() {
    if (mp!=null)
      mp.stop();
  }

  @Override
  protected void onDestroy() {
    // The last player is let go with the screen, which no later check would release.
    if (mp!=null)
      mp.release();
    // The release happens before the superclass teardown runs.
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.main, menu);
    // Returning true lets the inflated menu be shown.
    return true;
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The selected item's id decides the action taken in the switch.
    int id = item.getItemId();

    switch(id){
      // The rating item opens the store page in whatever app handles ACTION_VIEW for that URI.
      case R.id.Valoracion:
        Intent i = new Intent(Intent.ACTION_VIEW,
                          Uri.parse("https://play.google.com/store/apps/details?id=com.example.relojito&hl=es"));
                  startActivity(i);
        break;

    }
    // Returns true for every item, including unmatched ones, so super.onOptionsItemSelected is
    // never called.
    return true;
  }
}
