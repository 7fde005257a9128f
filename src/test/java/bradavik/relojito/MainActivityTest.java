/*
 * Robolectric tests that start MainActivity the way the launcher does and check each job by
 * reading its views back. The helpers turn the screen into plain values: the one visible hand of
 * twelve, the digit images as text, and the two verdict marks. Each MediaPlayer the app creates is
 * recorded, which lets tests check the sound played and its release. vuelta drives a plus/minus
 * button pair through a full cycle and back. The interstitial test relies on InterstitialAd
 * posting its load to the main looper, so nothing is shown until that looper runs.
 */
package bradavik.relojito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each job of the clock screen, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * These are the twelve adjustment buttons, looked up by resource name, so each must match its
   * layout id exactly, capitals included (MasHoraDig1).
   */
  private static final String[] BOTONES = {"masAnagHora", "menosAnagHora", "masAnagMin",
      "menosAnagMin", "MasHoraDig1", "menosHoraDig1", "masMinDig1", "menosMinDig1", "masHoraDig2",
      "menosHoraDig2", "masDigMin2", "menosMinDig2"};

  /**
   * These are the players in creation order, filled by the create listener; the last one belongs
   * to the latest check.
   */
  private final List<MediaPlayer> reproductores = new ArrayList<>();
  private ActivityController<MainActivity> controlador;
  private MainActivity actividad;

  @Before
  public void arrancar() {
    // The host is told about every clip, as MediaPlayer.create needs under Robolectric.
    ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo());
    // The listener is registered before setup so that players created during launch are caught
    // too.
    ShadowMediaPlayer.setCreateListener((reproductor, sombra) -> reproductores.add(reproductor));
    controlador = lanzar().setup();
    actividad = controlador.get();
  }

  private static ActivityController<MainActivity> lanzar() {
    Context contexto = RuntimeEnvironment.getApplication();
    // The assertion ties the tests to the manifest: the launcher entry must resolve to
    // MainActivity itself.
    Intent inicio = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
    assertEquals(MainActivity.class.getName(), inicio.getComponent().getClassName());
    return Robolectric.buildActivity(MainActivity.class, inicio);
  }

  private View vista(String nombre) {
    // Looking ids up by name lets manecilla build hora0..hora11 from a prefix and an index.
    return actividad.findViewById(
        actividad.getResources().getIdentifier(nombre, "id", actividad.getPackageName()));
  }

  private void pulsar(String boton) {
    // performClick returns true only when a click listener ran, so a button with no handler fails
    // here.
    assertTrue(vista(boton).performClick());
  }

  /** The one hand of hora0..hora11 or minuto0..minuto11 that shows. */
  private int manecilla(String nombre) {
    // A value of -1 means no hand shows; a second visible hand fails the assertion inside the
    // loop.
    int visible = -1;
    for (int n = 0; n < 12; n++) {
      if (vista(nombre + n).getVisibility() == View.VISIBLE) {
        assertEquals("more than one " + nombre + " shows", -1, visible);
        visible = n;
      }
    }
    return visible;
  }

  private int imagen(String nombre) {
    // Comparing the resource id the background was inflated from avoids comparing bitmaps.
    return shadowOf(vista(nombre).getBackground()).getCreatedFromResId();
  }

  /** The digits that the digit images of a clock show, e.g. "0200". */
  private String digitos(String... imagenes) {
    StringBuilder texto = new StringBuilder();
    for (String nombre : imagenes) {
      String recurso = actividad.getResources().getResourceEntryName(imagen(nombre));
      // Each entry name is expected to start with num, so images num1 and num4 read as "14".
      texto.append(recurso.replace("num", ""));
    }
    return texto.toString();
  }

  private String reloj1() {
    return digitos("hordig1", "hordig2") + ":" + digitos("mindig1", "mindig2");
  }

  private String reloj2() {
    return digitos("horaDig1b", "horaDig2b") + ":" + digitos("minDig1b", "minDig2b");
  }

  private void assertMarcas(int marca1, int marca2) {
    assertEquals(View.VISIBLE, vista("resultado1").getVisibility());
    assertEquals(View.VISIBLE, vista("resultado2").getVisibility());
    assertEquals(marca1, imagen("resultado1"));
    assertEquals(marca2, imagen("resultado2"));
  }

  private MediaPlayer ultimoReproductor() {
    return reproductores.get(reproductores.size() - 1);
  }

  /**
   * Twelve clicks up and twelve back down, each step read off the screen: every branch of a
   * counter, its wraps and the digits it redraws.
   */
  private void vuelta(String mas, String menos, Supplier<Object> pantalla, IntFunction<Object> paso) {
    for (int n = 1; n <= 12; n++) {
      pulsar(mas);
      // After the 12th click the screen is at paso(12), so the way down retraces paso(11) to
      // paso(0) and ends where it began. For the hours, paso(10) = (2+10)%12 = 0 shows the wrap.
      assertEquals(mas, paso.apply(n), pantalla.get());
    }
    for (int n = 11; n >= 0; n--) {
      pulsar(menos);
      assertEquals(menos, paso.apply(n), pantalla.get());
    }
  }

  @Test
  public void arrancaALasDosBajoLaBarra() {
    int[] contenido = new int[2];
    vista("ads").getLocationInWindow(contenido);
    assertTrue(actividad.getSupportActionBar().isShowing());
    // The banner's top must sit at or below the action bar's height, so the content starts under
    // the bar, not behind it.
    assertTrue(contenido[1] >= actividad.getSupportActionBar().getHeight());
    assertTrue(vista("ads") instanceof AdView);
    assertEquals(2, manecilla("hora"));
    assertEquals(0, manecilla("minuto"));
    assertEquals("02:00", reloj1());
    assertEquals("14:00", reloj2());
    assertEquals(View.INVISIBLE, vista("resultado1").getVisibility());
    assertEquals(View.INVISIBLE, vista("resultado2").getVisibility());
    assertEquals(AudioManager.STREAM_MUSIC, actividad.getVolumeControlStream());
  }

  @Test
  public void intersticialSeMuestraSoloCuandoCarga() {
    ShadowLog.clear();
    // The activity is only created and the main looper has not run, so the posted load is still
    // pending and isLoaded is false.
    actividad = lanzar().create().get();
    actividad.displayInterstitial();
    // No log line means displayInterstitial showed nothing before the ad loaded.
    assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    ShadowLooper.idleMainLooper();
    // Running the looper delivers onAdLoaded, and exactly one log line means the ad was shown once
    // on load.
    assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
  }

  @Test
  public void horasAnalogicas() {
    vuelta("masAnagHora", "menosAnagHora", () -> manecilla("hora"), n -> (2 + n) % 12);
  }

  @Test
  public void minutosAnalogicos() {
    vuelta("masAnagMin", "menosAnagMin", () -> manecilla("minuto"), n -> n % 12);
  }

  @Test
  public void horasDelReloj1() {
    // Hours are zero-padded and wrap to 00, e.g. n = 10 gives "00:00".
    vuelta("MasHoraDig1", "menosHoraDig1", this::reloj1, n -> String.format("%02d:00", (2 + n) % 12));
  }

  @Test
  public void minutosDelReloj1() {
    vuelta("masMinDig1", "menosMinDig1", this::reloj1, n -> String.format("02:%02d", n % 12 * 5));
  }

  @Test
  public void horasDelReloj2() {
    // The second clock stays within 12..23: n = 9 gives 23:00 and n = 10 gives 12:00, always two
    // digits.
    vuelta("masHoraDig2", "menosHoraDig2", this::reloj2, n -> (12 + (2 + n) % 12) + ":00");
  }

  @Test
  public void minutosDelReloj2() {
    vuelta("masDigMin2", "menosMinDig2", this::reloj2, n -> String.format("14:%02d", n % 12 * 5));
  }

  @Test
  public void cadaCambioOcultaElVeredicto() {
    for (String boton : BOTONES) {
      // Pressing play shows the verdict again, so each button's hiding is checked on its own.
      pulsar("play");
      assertEquals(View.VISIBLE, vista("resultado1").getVisibility());
      pulsar(boton);
      assertEquals(boton, View.INVISIBLE, vista("resultado1").getVisibility());
      assertEquals(boton, View.INVISIBLE, vista("resultado2").getVisibility());
    }
  }

  @Test
  public void comprobarConLosTresRelojesIguales() {
    // The start state 2:00, 02:00 and 14:00 agrees on all three clocks, so both marks are bien and
    // sonido2 plays.
    pulsar("play");
    assertMarcas(R.drawable.bien, R.drawable.bien);
    assertEquals(R.raw.sonido2, shadowOf(ultimoReproductor()).getSourceResId());
    assertTrue(ultimoReproductor().isPlaying());
    // Destroying the activity must bring the player to END, so no player outlives the screen.
    controlador.pause().stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(ultimoReproductor()).getState());
  }

  @Test
  public void comprobarJuzgaCadaRelojDigital() {
    pulsar("MasHoraDig1");
    pulsar("play");
    assertMarcas(R.drawable.cruz, R.drawable.bien);
    MediaPlayer primero = ultimoReproductor();
    assertEquals(R.raw.prev4, shadowOf(primero).getSourceResId());

    pulsar("menosHoraDig1");
    pulsar("masDigMin2");
    pulsar("play");
    assertMarcas(R.drawable.bien, R.drawable.cruz);

    // The analog clock now reads 2:05, which matches 14:05 on the second clock but not 02:00 on
    // the first.
    pulsar("masAnagMin");
    pulsar("play");
    assertMarcas(R.drawable.cruz, R.drawable.bien);

    pulsar("masAnagHora");
    pulsar("play");
    assertMarcas(R.drawable.cruz, R.drawable.cruz);
    assertEquals(R.raw.prev4, shadowOf(ultimoReproductor()).getSourceResId());
    assertTrue(ultimoReproductor().isPlaying());
    // The first player is at END once later checks have played, so old players are released rather
    // than left open.
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(primero).getState());
  }

  @Test
  public void valorarAbreLaFichaDeLaTienda() {
    ArrayList<View> elementos = new ArrayList<>();
    actividad.getWindow().getDecorView().findViewsWithText(elementos,
        actividad.getString(R.string.valoracion), View.FIND_VIEWS_WITH_TEXT);
    // Exactly one view may carry the rating text, so the click below reaches the right item.
    assertEquals(1, elementos.size());
    assertTrue(elementos.get(0).performClick());
    Intent abierta = shadowOf(actividad).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, abierta.getAction());
    Uri ficha = abierta.getData();
    assertEquals("play.google.com", ficha.getHost());
    assertEquals("/store/apps/details", ficha.getPath());
  }
}
