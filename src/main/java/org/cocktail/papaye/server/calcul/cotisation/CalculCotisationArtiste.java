package org.cocktail.papaye.server.calcul.cotisation;

import java.math.BigDecimal;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;
import org.cocktail.papaye.server.moteur.ModeleCalcul;

// Cotisation d'un intermittent :
//   assiette = base * taux de l'assiette
//   montant = assiette * taux
public class CalculCotisationArtiste extends ModeleCalcul {

	public void effectuerCalcul(String codeTaux, String codeAssiette, BigDecimal base) throws Exception {
		ajouterCotisationCalculee(this, codeTaux, codeAssiette, base, 100);
	}

	// montant = base * taux de l'assiette * taux * pourcentTaux, ajoute sous le code du taux
	static void ajouterCotisationCalculee(ModeleCalcul modele, String codeTaux, String codeAssiette, BigDecimal base, double pourcentTaux) throws Exception {
		PayeParam param = parametre(modele, codeTaux, false);
		double tauxAssiette = parametre(modele, codeAssiette, false).pparTaux().doubleValue();
		double assiette = base.doubleValue() * (tauxAssiette / 100);
		BigDecimal montant = new BigDecimal(assiette * (param.pparTaux().doubleValue() / 100) * (pourcentTaux / 100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
		modele.ajouterCotisation(param.code(), montant, new BigDecimal(assiette).setScale(2, BigDecimal.ROUND_HALF_DOWN));
	}

	// Parametre en vigueur du code, avec son taux (ou son montant) ; une exception nomme la classe
	// et le code quand le code, son parametre ou sa valeur manque.
	static PayeParam parametre(ModeleCalcul modele, String code, boolean montant) throws Exception {
		String classe = "Pour la classe " + modele.getClass().getSimpleName() + ", ";
		EOPayeCode payeCode = EOPayeCode.rechercherCode(modele.editingContext(), code);
		if (payeCode == null)
			throw new Exception(classe + "le code " + code + " n'est pas defini");
		PayeParam param = payeCode.parametreValide();
		if (param == null)
			throw new Exception(classe + "le parametre associe au " + code + " n'est pas defini");
		if ((montant ? param.pparMontant() : param.pparTaux()) == null)
			throw new Exception(classe + (montant ? "le montant" : "le taux") + " du " + code + " a une valeur nulle");
		return param;
	}
}
