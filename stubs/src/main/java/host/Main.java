// The start, written for this project: it plays Fabric Loader's part (reads each fabric.mod.json on the
// classpath and runs its entry points) and the game's part in a stand-in server world, and prints what happens.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.class_898;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

public final class Main {
    private final Map<class_1297, String> labels = new HashMap<>();
    private final Set<class_1297> live = new LinkedHashSet<>();
    private final Map<AnimationController<?>, RawAnimation> animations = new HashMap<>();
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final class_5617.class_5618 context = new class_5617.class_5618(new class_898());
    private final class_4597 buffers = new class_4597();

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        int ticks = 200;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--ticks")) ticks = Integer.parseInt(args[++i]);
            else names.add(args[i]);
        }
        loadMods();
        printRegistrations();
        new Main().run(names, ticks);
    }

    /** Creates each mod's main entry points and initializes them, then its client ones, as Fabric Loader does. */
    public static void loadMods() throws IOException, ReflectiveOperationException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "main")) ((ModInitializer) entrypoint).onInitialize();
        }
        // Client entry points always run here, right after all the main ones. Fabric Loader runs
        // the client list only in a client environment, while this stub runs it even though the
        // world it builds is not a client one.
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null || !entrypoints.has(kind)) return created;
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            // Each entry is read as a class name and built with its no-argument constructor.
            // Fabric Loader also accepts object entries with an adapter and a value, and
            // Class::member references; this stub does not handle either.
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    public static String itemName(class_1935 item) {
        class_2960 id = class_7923.field_41178.getId((class_1792) item);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString();
    }

    private static void printRegistrations() {
        System.out.println("Entity types: " + class_7923.field_41177.getIds());
        System.out.println("Items: " + class_7923.field_41178.getIds());
        System.out.println("Item groups: " + class_7923.field_44687.getIds());
        for (class_2960 id : class_7923.field_44687.getIds()) {
            class_1761 group = class_7923.field_44687.get(id);
            System.out.println("Creative tab \"" + group.getDisplayName().getString() + "\", icon "
                    + itemName(group.getIcon().item()) + ":");
            for (class_1799 stack : group.getDisplayStacks()) System.out.println("  " + itemName(stack.item()));
        }
    }

    /** The spawn eggs of every creative tab, in order. */
    private static List<class_1826> eggs() {
        List<class_1826> eggs = new ArrayList<>();
        for (class_2960 id : class_7923.field_44687.getIds()) {
            for (class_1799 stack : class_7923.field_44687.get(id).getDisplayStacks()) {
                if (stack.item() instanceof class_1826 egg) eggs.add(egg);
            }
        }
        return eggs;
    }

    private void run(List<String> names, int ticks) {
        class_1937 world = new class_1937(false, 42L);
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        List<class_1299<?>> types = new ArrayList<>();
        if (names.isEmpty()) eggs().forEach(egg -> types.add(egg.getType()));
        for (String name : names) {
            class_1299<?> type = class_7923.field_41177.getIds().stream().filter(id -> id.path().equals(name))
                    .map(class_7923.field_41177::get).findFirst().orElse(null);
            if (type == null) System.out.println("error: no entity type named " + name);
            else types.add(type);
        }
        for (int i = 0; i < types.size(); i++) {
            double angle = 2.0D * Math.PI * i / types.size();
            spawn(world, types.get(i), 6.0D * Math.cos(angle), 6.0D * Math.sin(angle));
        }
        float health = player.getHealth();
        report(0, world);
        for (int tick = 1; tick <= ticks; tick++) {
            world.tick();
            world.getEntities().forEach(this::render);
            if (player.getHealth() != health) {
                class_1282 source = player.getRecentDamageSource();
                System.out.printf("tick %d: player health %.1f -> %.1f (%s from %s)%n", tick, health, player.getHealth(),
                        source.kind(), labels.get(source.attacker()));
                health = player.getHealth();
            }
            report(tick, world);
        }
        System.out.println("After " + ticks + " ticks:");
        for (class_1297 entity : live) {
            System.out.println("  " + labels.get(entity) + " at " + entity.method_19538()
                    + (entity instanceof class_1309 living ? ", health " + living.getHealth() : ""));
        }
    }

    /** By its spawn egg where one exists, else by its entity type. */
    private static void spawn(class_1937 world, class_1299<?> type, double x, double z) {
        for (class_2960 id : class_7923.field_41178.getIds()) {
            if (class_7923.field_41178.get(id) instanceof class_1826 egg && egg.getType() == type) {
                egg.spawn(world, x, 0, z);
                return;
            }
        }
        class_1297 entity = type.create(world);
        entity.method_23327(x, 0, z);
        world.method_8649(entity);
    }

    @SuppressWarnings("unchecked")
    private void render(class_1297 entity) {
        class_897<class_1297> renderer = (class_897<class_1297>) renderers.computeIfAbsent(entity.getType(), type -> {
            class_5617<?> factory = EntityRendererRegistry.get(type);
            return factory == null ? null : factory.create(context);
        });
        if (renderer != null) renderer.method_3936(entity, entity.method_36454(), 0.0F, new class_4587(), buffers, 15728880);
    }

    /** Prints the entities that appeared or went, and each animation controller's change. */
    private void report(int tick, class_1937 world) {
        for (class_1297 entity : world.getEntities()) {
            if (labels.containsKey(entity)) continue;
            class_2960 id = class_7923.field_41177.getId(entity.getType());
            labels.put(entity, (id == null ? "player" : id.path()) + "#" + (labels.size() + 1));
            live.add(entity);
            System.out.println("tick " + tick + ": + " + labels.get(entity) + " at " + entity.method_19538());
        }
        for (class_1297 entity : List.copyOf(live)) {
            if (entity.method_31481()) {
                live.remove(entity);
                System.out.println("tick " + tick + ": - " + labels.get(entity));
            } else if (entity instanceof GeoEntity geo) {
                for (AnimationController<?> controller : geo.getAnimatableInstanceCache().getManager().getAnimationControllers().values()) {
                    RawAnimation now = controller.getCurrentRawAnimation();
                    RawAnimation before = animations.put(controller, now);
                    if (!Objects.equals(before, now)) {
                        System.out.println("tick " + tick + ": " + labels.get(entity) + " plays " + now + (before == null ? "" : " (was " + before + ")"));
                    }
                }
            }
        }
    }
}
