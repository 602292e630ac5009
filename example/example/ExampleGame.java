/*
 * Runs the mod headless: start builds a client LocalPlayer for the first name and a ServerPlayer
 * per name, constructs LuckyBlockTimerMod, optionally registers lucky:lucky_block and posts both
 * setup events. main then calls tick the given number of times, prints each player's non-empty
 * slots and draws the overlay event onto a 427 by 240 image saved as hud.png. The Minecraft
 * instance, the event buses and the item registry are static, so each run is one game.
 */
package example;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import obvabex.LuckyBlockTimerMod;

// The host's part, as the README says.
public class ExampleGame {

    public static void main(String[] args) throws Exception {
        // args[0] is the tick count; the rest, copied so the flag can be removed, are names.
        List<String> names = new ArrayList<>(List.of(args).subList(1, args.length));
        // remove drops the flag and returns true if it was there, so the flag is never read as a
        // player name.
        MinecraftServer server = start(names, !names.remove("--without-lucky"));
        for (int tick = 0; tick < Integer.parseInt(args[0]); tick++) {
            tick(server);
        }
        server.m_6846_().m_11314_().forEach(ExampleGame::printSlots);
        printSlots(Minecraft.m_91087_().f_91074_);
        BufferedImage frame = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
        PoseStack poseStack = new PoseStack(frame.createGraphics());
        GuiComponent.m_93172_(poseStack, 0, 0, 427, 240, 0xFF808080);
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(poseStack));
        ImageIO.write(frame, "png", new File("hud.png"));
    }

    static MinecraftServer start(List<String> names, boolean withLucky) throws Exception {
        // The constructor sets the static instance that m_91087_ returns; names.get(0) needs at
        // least one name.
        new Minecraft().f_91074_ = new LocalPlayer(names.get(0));
        MinecraftServer server = new MinecraftServer(new PlayerList(names.stream().map(ServerPlayer::new).toList()));
        new LuckyBlockTimerMod();
        if (withLucky) {
            // Comes between mod construction and the setup events, which is where the mod's timers
            // start.
            ForgeRegistries.ITEMS.register(new ResourceLocation("lucky", "lucky_block"), new Item());
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        return server;
    }

    static void tick(MinecraftServer server) throws Exception {
        // START then END, each posting server, server players', client player's and client ticks
        // in that order; the client player is posted even when null.
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase, server));
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, Minecraft.m_91087_().f_91074_));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        }
    }

    static void printSlots(Player player) {
        System.out.println(player + ":");
        // 36 is the stub inventory's size; higher slots would throw.
        for (int slot = 0; slot < 36; slot++) {
            if (!player.m_150109_().m_8020_(slot).m_41619_()) {
                System.out.println("  slot " + slot + ": " + player.m_150109_().m_8020_(slot));
            }
        }
    }
}
