package com.dornedor.mutation.powers;

import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public class DashPower {

    public static void dash(class_3222 player) {
        // Récupérer le niveau de puissance basé sur les kills
        int kills = player.method_14248().method_15024(class_3468.field_15419, class_3468.field_15414);
        // Integer division: 0 to 19 kills give level 1, 20 to 39 give level 2, and so on.
        int level = 1 + (kills / 20); // Chaque 20 kills augmente le niveau

        // Puissance du dash basée sur le niveau
        double basePower = 1.5;  // Puissance de base
        double increasePerLevel = 0.1;  // Augmentation de la puissance par niveau
        // There is no upper bound. Level 1 gives 1.6, and level 11 (200 kills) gives 2.6.
        double dashPower = basePower + (level * increasePerLevel);

        // Calculer la direction du dash
        class_243 direction = player.method_5828(1.0F);  // Direction regard du joueur
        class_243 newVelocity = direction.method_1021(dashPower); // Multiplier par la puissance

        // Appliquer la nouvelle vitesse
        player.method_5762(newVelocity.field_1352, 0.1, newVelocity.field_1350);
        player.field_6037 = true;

        // Ajouter une particule pour montrer le dash
        player.method_51469().method_14199(class_2398.field_11204, player.method_23317(), player.method_23318(), player.method_23321(), 0, 0, 0, 0, 1);
    }
}
