/*
 * Runs ExampleGame in a fresh JVM per case and checks its printed slots and messages, or the
 * hud.png it writes; one case instead calls start and tick in this JVM, so it can take the client
 * player away mid-countdown.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.stream.IntStream;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class ExampleGameTest {

    // A JVM per game: the event bus and the counters are static.
    private static String play(String args) throws Exception {
        // Split on spaces, so no argument may hold one; the compiled classes must be under
        // target/classes relative to the working directory.
        ProcessBuilder game = new ProcessBuilder(("java -cp target/classes example.ExampleGame " + args).split(" "));
        // Errors are merged in, so a crash shows up in the compared output; reading to the end
        // waits for the game to finish.
        return new String(game.redirectErrorStream(true).start().getInputStream().readAllBytes());
    }

    // The bar spans x 113 to 312.
    private static int[] green() throws Exception {
        // Reads pixel row 26 of whichever hud.png the last play wrote.
        int[] row = ImageIO.read(new File("hud.png")).getRGB(0, 26, 427, 1, null, 0, 427);
        return IntStream.range(0, 427).filter(x -> row[x] == 0xFF00FF00).toArray();
    }

    @Test
    void eachJobGivesItsBlocksAfterFiveMinutes() throws Exception {
        assertEquals("ServerPlayer Steve chat: §eYou received §63 Lucky Blocks§e!\n"
                + "ServerPlayer Steve action bar: §a+3 Lucky Blocks\n"
                + "ServerPlayer Steve ClientboundSetTitleTextPacket[text=§6Lucky Blocks Received!]\n"
                + "ServerPlayer Steve ClientboundSetSubtitleTextPacket[text=§eYou got 3 Lucky Blocks]\n"
                + "LocalPlayer Steve action bar: §a+3 Lucky Blocks\n"
                + "ServerPlayer Steve:\n  slot 0: 3 lucky:lucky_block\n  slot 1: 3 lucky:lucky_block\n"
                + "LocalPlayer Steve:\n  slot 0: 3 lucky:lucky_block\n", play("6000 Steve"));
    }

    @Test
    void luckyBlockTimerCountsPerPlayerAndHotbarsOverflow() throws Exception {
        // Long enough for inventories to fill and blocks to be dropped.
        String printed = play("222000 Steve Alex");
        assertFalse(printed.contains("Steve chat"));
        // Once full, Steve drops LuckyBlockTimerServer's blocks, Alex both timers'.
        assertTrue(printed.contains("Steve drops 3 lucky:lucky_block\n" + "ServerPlayer Alex drops 3 lucky:lucky_block\n".repeat(2)));
        // LuckyBlockTimerClient goes on into the main inventory.
        assertTrue(printed.endsWith("  slot 35: 3 lucky:lucky_block\n"));
    }

    @Test
    void withoutLuckyBlockNothingIsGivenAndCountdownStartsOver() throws Exception {
        assertEquals("ServerPlayer Steve:\nLocalPlayer Steve:\n", play("6001 Steve --without-lucky"));
        assertEquals(0, green().length);
    }

    @Test
    void overlayFillsFromTheRightHalfAt2m30sFullAt0m1s() throws Exception {
        play("1500 Steve");
        // 1500 ticks give 50 green pixels at the right end, x 263 to 312, a quarter of the
        // 200-pixel bar; 2981 ticks give 100, and 5961 give the whole bar.
        assertArrayEquals(IntStream.range(263, 313).toArray(), green());
        // Twelve rows from y 37 must hold some white text.
        int[] text = ImageIO.read(new File("hud.png")).getRGB(0, 37, 427, 12, null, 0, 427);
        assertTrue(IntStream.of(text).anyMatch(rgb -> rgb == 0xFFFFFFFF));
        play("2981 Steve");
        assertEquals(100, green().length);
        play("5961 Steve");
        assertArrayEquals(IntStream.range(113, 313).toArray(), green());
    }

    @Test
    void clientCountdownWaitsWhileNoWorldIsLoaded() throws Exception {
        var server = ExampleGame.start(List.of("Steve"), true);
        var player = Minecraft.m_91087_().f_91074_;
        // After 6000 ticks without a client player plus one tick with it, slot 0 must still be
        // empty.
        Minecraft.m_91087_().f_91074_ = null;
        for (int tick = 0; tick < 6000; tick++) {
            ExampleGame.tick(server);
        }
        Minecraft.m_91087_().f_91074_ = player;
        ExampleGame.tick(server);
        assertTrue(player.m_150109_().m_8020_(0).m_41619_());
    }
}
