package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

import org.cocktail.papaye.server.moteur.ModeleCalcul;

// Versement transport :
//   assiette = base * taux de l'assiette
//   montant = assiette * taux transport * pourcentage du taux
public class CalculCotisationTransport extends ModeleCalcul {

	// constantes
	private static String TAUX = "TXVTRANS";

	public void effectuerCalcul(String codeAssiette, BigDecimal base, double pourcentTaux) throws Exception {
		CalculCotisationArtiste.ajouterCotisationCalculee(this, TAUX, codeAssiette, base, pourcentTaux);
	}
}
